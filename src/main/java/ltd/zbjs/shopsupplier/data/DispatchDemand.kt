package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Wire model of a dispatch demand preview; SerializedName maps snake_case keys onto these properties,
 * and unannotated names are used as they stand.
 */
data class DispatchDemand(
    @SerializedName("current_business_date") val currentBusinessDate: String,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    val timezone: String,
    @SerializedName("cutoff_minutes") val cutoffMinutes: Long,
    @SerializedName("observed_at") val observedAt: String,
    @SerializedName("preview_digest") val previewDigest: String,
    val warehouse: DispatchWarehouse,
    val lines: List<DispatchDemandLine>,
)
