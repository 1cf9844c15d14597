package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Wire model of a dispatch demand preview; JsonField maps snake_case keys onto these properties,
 * and unannotated names are used as they stand.
 */
data class DispatchDemand(
    @JsonField("current_business_date") val currentBusinessDate: String,
    @JsonField("date_from") val dateFrom: String,
    @JsonField("date_to") val dateTo: String,
    val timezone: String,
    @JsonField("cutoff_minutes") val cutoffMinutes: Long,
    @JsonField("observed_at") val observedAt: String,
    @JsonField("preview_digest") val previewDigest: String,
    val warehouse: DispatchWarehouse,
    val lines: List<DispatchDemandLine>,
)
