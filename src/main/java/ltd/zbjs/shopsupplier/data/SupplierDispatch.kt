/*
 * Holds one supplier dispatch as decoded from the backend's JSON, together with its lines and
 * receipts.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing JSON key leaves even non-null properties null. Only
 * note is declared nullable.
 */
data class SupplierDispatch(
    val id: String,
    val number: String,
    @SerializedName("supplier_id") val supplierId: String,
    @SerializedName("supplier_name") val supplierName: String,
    @SerializedName("warehouse_id") val warehouseId: String,
    @SerializedName("warehouse_name") val warehouseName: String,
    val state: String,
    val version: Long,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("dispatched_at") val dispatchedAt: String,
    @SerializedName("idempotency_key") val idempotencyKey: String,
    val note: String?,
    val lines: List<SupplierDispatchLine>,
    val receipts: List<DispatchReceipt>,
)
