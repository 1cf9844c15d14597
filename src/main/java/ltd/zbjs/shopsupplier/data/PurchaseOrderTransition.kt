/*
 * Carries an expected version and an idempotency key; the snake_case property names serialize
 * unchanged without SerializedName.
 */
package ltd.zbjs.shopsupplier.data

data class PurchaseOrderTransition(
    val expected_version: Long,
    val idempotency_key: String,
)
