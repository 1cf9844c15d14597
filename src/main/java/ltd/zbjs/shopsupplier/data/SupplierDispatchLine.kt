package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * Quantities and cents arrive as strings, not numbers, so parse them before doing arithmetic.
 * Quantities are in the base unit, and conversion maps one purchase unit to base units. The two
 * cents fields are nullable, so a missing price is distinct from zero.
 */
data class SupplierDispatchLine(
    val id: String,
    @uv1("line_key") val lineKey: String,
    @uv1("assignment_id") val assignmentId: String,
    @uv1("product_id") val productId: String,
    @uv1("product_name") val productName: String,
    @uv1("sku_id") val skuId: String,
    @uv1("sku_code") val skuCode: String,
    @uv1("base_unit") val baseUnit: String,
    @uv1("purchase_unit") val purchaseUnit: String,
    @uv1("conversion_to_base_units") val conversion: String,
    @uv1("purchase_price_cents") val purchasePriceCents: String?,
    @uv1("required_base_units") val requiredBaseUnits: String,
    @uv1("dispatched_base_units") val dispatchedBaseUnits: String,
    @uv1("shortage_base_units") val shortageBaseUnits: String,
    @uv1("received_base_units") val receivedBaseUnits: String,
    @uv1("outstanding_base_units") val outstandingBaseUnits: String,
    @uv1("line_cost_cents") val lineCostCents: String?,
    @uv1("lot_tracking") val lotTracking: Boolean,
    @uv1("shelf_life_days") val shelfLifeDays: Long?,
    @uv1("shortage_id") val shortageId: String?,
)
