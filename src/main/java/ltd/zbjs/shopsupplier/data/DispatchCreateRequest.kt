package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The idempotency_key lets a retried request reuse its key, and preview_digest ties the dispatch
 * to the preview that was shown for dateFrom to dateTo.
 */
data class DispatchCreateRequest(
    @JsonName("idempotency_key") val idempotencyKey: String,
    @JsonName("date_from") val dateFrom: String,
    @JsonName("date_to") val dateTo: String,
    @JsonName("preview_digest") val previewDigest: String,
    val lines: List<DispatchCreateLine>,
    val note: String? = null,
)
