/*
 * Request to create a dispatch over a date range, carrying an idempotency key, a preview digest,
 * lines and an optional note under snake_case JSON names.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

data class DispatchCreateRequest(
    @SerializedName("idempotency_key") val idempotencyKey: String,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("preview_digest") val previewDigest: String,
    val lines: List<DispatchCreateLine>,
    val note: String? = null,
)
