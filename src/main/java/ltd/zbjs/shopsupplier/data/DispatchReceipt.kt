package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * The uv1 annotations map camelCase properties to the snake_case keys of the payload; unannotated
 * fields use their own names.
 */
data class DispatchReceipt(
    val id: String,
    val number: String,
    @uv1("idempotency_key")
    val idempotencyKey: String,
    @uv1("received_at")
    val receivedAt: String,
    val note: String?,
    val items: List<DispatchReceiptItem>,
)
