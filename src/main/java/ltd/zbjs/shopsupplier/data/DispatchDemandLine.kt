/*
 * Wire model of one dispatch demand line. Unit quantities arrive as decimal strings and are parsed
 * into BigInteger only when read. selectable combines the server's eligible flag with a positive
 * remaining count.
 */
package ltd.zbjs.shopsupplier.data

import java.math.BigInteger
import com.google.gson.annotations.SerializedName

/**
 * Several properties take different names from their keys, such as sku_specification becoming
 * specification and conversion_to_base_units becoming conversion.
 */
data class DispatchDemandLine(
    @SerializedName("line_key") val lineKey: String,
    @SerializedName("assignment_id") val assignmentId: String,
    @SerializedName("assignment_version") val assignmentVersion: Long,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("sku_code") val skuCode: String,
    @SerializedName("sku_specification") val specification: String?,
    @SerializedName("main_image_url") val mainImageUrl: String?,
    @SerializedName("base_unit") val baseUnit: String,
    @SerializedName("purchase_unit") val purchaseUnit: String,
    @SerializedName("conversion_to_base_units") val conversion: String,
    @SerializedName("purchase_price_cents") val purchasePriceCents: String?,
    @SerializedName("required_base_units") val requiredBaseUnits: String,
    @SerializedName("processed_base_units") val processedBaseUnits: String,
    @SerializedName("remaining_base_units") val remainingBaseUnits: String,
    @SerializedName("current_remaining_base_units") val currentRemainingBaseUnits: String,
    @SerializedName("carried_remaining_base_units") val carriedRemainingBaseUnits: String,
    @SerializedName("timing_buckets") val timingBuckets: List<DispatchTimingBucket>,
    val eligible: Boolean,
    @SerializedName("blocked_reason") val blockedReason: String?,
) {
    /**
     * Parses on every access, so a string that is not a whole number, such as "1.5", throws
     * NumberFormatException.
     */
    val remaining: BigInteger
        get() = BigInteger(remainingBaseUnits)

    /**
     * When eligible is false, remaining is never parsed. A remainingBaseUnits of "0" gives signum
     * 0, so the line is not selectable even when eligible is true.
     */
    val selectable: Boolean
        get() = eligible && remaining.signum() > 0
}
