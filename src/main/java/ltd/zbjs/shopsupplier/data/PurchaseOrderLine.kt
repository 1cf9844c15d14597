/*
 * Holds one line of a purchase order as Gson reads it from snake_case JSON keys, with the quantity
 * given both in purchase units and in base units.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Both price fields may be null, and each line carries its own currency value.
 */
data class PurchaseOrderLine(
    val id: String,
    val position: Long,
    @field:SerializedName("product_name") val productName: String,
    @field:SerializedName("sku_code") val skuCode: String,
    @field:SerializedName("purchase_unit") val purchaseUnit: String,
    @field:SerializedName("base_unit") val baseUnit: String,
    @field:SerializedName("conversion_to_base_units") val conversionToBaseUnits: Long,
    @field:SerializedName("purchase_quantity") val purchaseQuantity: Long,
    @field:SerializedName("base_quantity") val baseQuantity: Long,
    @field:SerializedName("unit_price_cents") val unitPriceCents: Long?,
    @field:SerializedName("line_total_cents") val lineTotalCents: Long?,
    val currency: String,
)
