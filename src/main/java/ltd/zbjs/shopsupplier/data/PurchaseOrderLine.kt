package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One purchase order line; quantities appear both in purchase units and in base units, with
 * conversionToBaseUnits linking them, and cents fields may be null when pricing is absent.
 */
data class PurchaseOrderLine(
    val id: String,
    val position: Long,
    @field:JsonName("product_name") val productName: String,
    @field:JsonName("sku_code") val skuCode: String,
    @field:JsonName("purchase_unit") val purchaseUnit: String,
    @field:JsonName("base_unit") val baseUnit: String,
    @field:JsonName("conversion_to_base_units") val conversionToBaseUnits: Long,
    @field:JsonName("purchase_quantity") val purchaseQuantity: Long,
    @field:JsonName("base_quantity") val baseQuantity: Long,
    @field:JsonName("unit_price_cents") val unitPriceCents: Long?,
    @field:JsonName("line_total_cents") val lineTotalCents: Long?,
    val currency: String,
)
