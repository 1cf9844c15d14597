/*
 * Holds one demand line that Gson decodes, with three fields read from differently named JSON
 * keys, and derives a string key for listing it.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Example for listKey: lineId "L7" gives "frozen:2:L7". With no lineId, productId "P1", null
 * skuId, assignmentId "A" and version 3 give "live:S2:P1|N|S1:A|S1:3".
 */
data class DemandLine(
    val productId: String,
    val skuId: String?,
    val productName: String,
    val skuCode: String?,
    @SerializedName("baseUnit") val inventoryUnit: String,
    val frozenQuantity: Long,
    val adjustmentQuantity: Long,
    val currentQuantity: Long,
    @SerializedName("purchaseUnit") val purchaseUnitName: String?,
    @SerializedName("conversionToBaseUnits") val conversionToInventory: Long?,
    val suggestedPurchaseQuantity: Long,
    val lineId: String? = null,
    val assignmentId: String? = null,
    val assignmentVersion: Long? = null,
) {
    // Frozen lines are keyed by their line id; live lines by their length-prefixed identity parts.
    val listKey: String
        get() = lineId?.let { "frozen:${it.length}:$it" } ?: "live:${listOf(
            productId,
            skuId,
            assignmentId,
            assignmentVersion?.toString()
        ).joinToString("|") { token -> token?.let { "S${it.length}:$it" } ?: "N" }}"
}
