package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * Quantities and cents arrive as strings; lineCostCents, lot and dates may be absent.
 */
data class DispatchReceiptItem(
    val id: String,
    @uv1("dispatch_line_id")
    val dispatchLineId: String,
    @uv1("received_base_units")
    val receivedBaseUnits: String,
    @uv1("line_cost_cents")
    val lineCostCents: String?,
    @uv1("lot_label")
    val lotLabel: String?,
    @uv1("production_date")
    val productionDate: String?,
    @uv1("expiry_date")
    val expiryDate: String?,
    @uv1("inventory_receipt_id")
    val inventoryReceiptId: String,
    @uv1("inventory_batch_id")
    val inventoryBatchId: String,
    @uv1("cost_status")
    val costStatus: String,
)
