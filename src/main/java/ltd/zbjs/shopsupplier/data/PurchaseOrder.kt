package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

// ── Purchase order ───────────────────────────────────────────────────────────
data class PurchaseOrder(
    val id: String,
    @field:SerializedName("po_number") val poNo: String,
    val status: String,
    @field:SerializedName("supplier_name") val supplierName: String,
    @field:SerializedName("total_cents") val totalCents: Long?,
    val currency: String,
    @field:SerializedName("expected_arrival") val expectedArrival: String?,
    @field:SerializedName("submitted_at") val submittedAt: String?,
    @field:SerializedName("inserted_at") val createdAt: String,
    val version: Long,
    @field:SerializedName("warehouse_name") val warehouseName: String? = null,
    @field:SerializedName("warehouse_code") val warehouseCode: String? = null,
    val note: String? = null,
    @field:SerializedName("accepted_at") val acceptedAt: String? = null,
    @field:SerializedName("received_at") val receivedAt: String? = null,
    @field:SerializedName("cancelled_at") val cancelledAt: String? = null,
    @field:SerializedName("cancel_reason") val cancelReason: String? = null,
    val lines: List<PurchaseOrderLine>? = null,
)
