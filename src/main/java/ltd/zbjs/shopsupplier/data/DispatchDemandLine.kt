package ltd.zbjs.shopsupplier.data

import java.math.BigInteger
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Quantities arrive as strings so large base-unit counts survive without overflow.
 */
data class DispatchDemandLine(
    @JsonField("line_key") val lineKey: String,
    @JsonField("assignment_id") val assignmentId: String,
    @JsonField("assignment_version") val assignmentVersion: Long,
    @JsonField("product_id") val productId: String,
    @JsonField("product_name") val productName: String,
    @JsonField("sku_id") val skuId: String,
    @JsonField("sku_code") val skuCode: String,
    @JsonField("sku_specification") val specification: String?,
    @JsonField("main_image_url") val mainImageUrl: String?,
    @JsonField("base_unit") val baseUnit: String,
    @JsonField("purchase_unit") val purchaseUnit: String,
    @JsonField("conversion_to_base_units") val conversion: String,
    @JsonField("purchase_price_cents") val purchasePriceCents: String?,
    @JsonField("required_base_units") val requiredBaseUnits: String,
    @JsonField("processed_base_units") val processedBaseUnits: String,
    @JsonField("remaining_base_units") val remainingBaseUnits: String,
    @JsonField("current_remaining_base_units") val currentRemainingBaseUnits: String,
    @JsonField("carried_remaining_base_units") val carriedRemainingBaseUnits: String,
    @JsonField("timing_buckets") val timingBuckets: List<DispatchTimingBucket>,
    val eligible: Boolean,
    @JsonField("blocked_reason") val blockedReason: String?,
) {
    /**
     * Parses the decimal string on every read; a non-numeric value throws NumberFormatException,
     * and the quantity is in base units, not purchase units.
     */
    val remaining: BigInteger
        get() = BigInteger(remainingBaseUnits)

    /**
     * A line can be chosen only when eligible and something is left to dispatch; zero or negative
     * remaining, such as "0" or "-3", is never selectable.
     */
    val selectable: Boolean
        get() = eligible && remaining.signum() > 0
}
