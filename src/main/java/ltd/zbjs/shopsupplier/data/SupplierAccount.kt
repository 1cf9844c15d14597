/*
 * Immutable value describing a user, its supplier and account status.
 */
package ltd.zbjs.shopsupplier.data

data class SupplierAccount(
    val userId: String,
    val supplierId: String,
    val supplierCode: String,
    val supplierName: String,
    val displayName: String,
    val status: String,
)
