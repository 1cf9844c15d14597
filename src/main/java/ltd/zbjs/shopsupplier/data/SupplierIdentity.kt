/*
 * Supplier identity decoded from JSON; display_name maps to displayName through SerializedName.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

data class SupplierIdentity(
    val id: String,
    val code: String,
    @SerializedName("display_name") val displayName: String,
    val active: Boolean,
)
