package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as JsonName

// ── Purchase order ───────────────────────────────────────────────────────────
data class PurchaseOrder(
    val id: String,
    @field:JsonName("po_number") val poNo: String,
    val status: String,
    @field:JsonName("supplier_name") val supplierName: String,
    @field:JsonName("total_cents") val totalAmount: Long?,
    val currency: String,
    @field:JsonName("expected_arrival") val expectedArrival: String?,
    @field:JsonName("submitted_at") val submittedAt: String?,
    @field:JsonName("inserted_at") val createdAt: String,
    val version: Long,
    @field:JsonName("warehouse_name") val warehouseName: String? = null,
    @field:JsonName("warehouse_code") val warehouseCode: String? = null,
    val note: String? = null,
    @field:JsonName("accepted_at") val acceptedAt: String? = null,
    @field:JsonName("received_at") val receivedAt: String? = null,
    @field:JsonName("cancelled_at") val cancelledAt: String? = null,
    @field:JsonName("cancel_reason") val cancelReason: String? = null,
    val lines: List<PurchaseOrderLine>? = null,
)
