package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map camelCase properties to the snake_case keys of the payload; unannotated
 * fields use their own names.
 */
data class DispatchReceipt(
    val id: String,
    val number: String,
    @SerializedName("idempotency_key")
    val idempotencyKey: String,
    @SerializedName("received_at")
    val receivedAt: String,
    val note: String?,
    val items: List<DispatchReceiptItem>,
)
