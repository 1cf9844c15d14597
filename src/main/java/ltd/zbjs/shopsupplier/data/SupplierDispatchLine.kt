/*
 * Holds one supplier dispatch line as Gson decodes it, with snake_case JSON keys mapped to
 * camelCase properties through SerializedName. Quantities and cent amounts arrive as strings, so
 * any arithmetic on them needs parsing first. Purchase price, line cost, shelf life and shortage
 * id may be null.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * The five base-unit quantities (required, dispatched, shortage, received, outstanding) are
 * separate fields, and conversion maps from conversion_to_base_units. The class does not check any
 * relation between them.
 */
data class SupplierDispatchLine(
    val id: String,
    @SerializedName("line_key") val lineKey: String,
    @SerializedName("assignment_id") val assignmentId: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("sku_code") val skuCode: String,
    @SerializedName("base_unit") val baseUnit: String,
    @SerializedName("purchase_unit") val purchaseUnit: String,
    @SerializedName("conversion_to_base_units") val conversion: String,
    @SerializedName("purchase_price_cents") val purchasePriceCents: String?,
    @SerializedName("required_base_units") val requiredBaseUnits: String,
    @SerializedName("dispatched_base_units") val dispatchedBaseUnits: String,
    @SerializedName("shortage_base_units") val shortageBaseUnits: String,
    @SerializedName("received_base_units") val receivedBaseUnits: String,
    @SerializedName("outstanding_base_units") val outstandingBaseUnits: String,
    @SerializedName("line_cost_cents") val lineCostCents: String?,
    @SerializedName("lot_tracking") val lotTracking: Boolean,
    @SerializedName("shelf_life_days") val shelfLifeDays: Long?,
    @SerializedName("shortage_id") val shortageId: String?,
)
