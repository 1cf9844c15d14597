package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * Only display_name is mapped explicitly; the other keys have to match the property names exactly.
 */
data class SupplierIdentity(
    val id: String,
    val code: String,
    @uv1("display_name") val displayName: String,
    val active: Boolean,
)
