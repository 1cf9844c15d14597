/*
 * Price change carrying an idempotency key, the expected assignment version and a new price in
 * cents.
 */
package ltd.zbjs.shopsupplier.data

data class SupplierPriceChangeRequest(
    val idempotencyKey: String,
    val expectedAssignmentVersion: Long,
    val purchasePriceCents: Long,
)
