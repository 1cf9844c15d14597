/*
 * Gson model for one dispatch receipt line, tying a dispatch line id to an inventory receipt id
 * and an inventory batch id.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Quantities and cents arrive as strings, and lot and date fields may be null.
 */
data class DispatchReceiptItem(
    val id: String,
    @SerializedName("dispatch_line_id")
    val dispatchLineId: String,
    @SerializedName("received_base_units")
    val receivedBaseUnits: String,
    @SerializedName("line_cost_cents")
    val lineCostCents: String?,
    @SerializedName("lot_label")
    val lotLabel: String?,
    @SerializedName("production_date")
    val productionDate: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("inventory_receipt_id")
    val inventoryReceiptId: String,
    @SerializedName("inventory_batch_id")
    val inventoryBatchId: String,
    @SerializedName("cost_status")
    val costStatus: String,
)
