/*
 * Gson maps the server's snake_case JSON onto this product, and the two computed flags decide what
 * the supplier may do with it: put it into supply, and edit its price.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * One product the supplier supplies (a procurement assignment); version changes with every update.
 */
data class SupplierProduct(
    val id: String,
    @SerializedName("product_name") val name: String,
    @SerializedName("sku_code") val skuCode: String,
    @SerializedName("sku_specification") val skuSpecification: String?,
    @SerializedName("purchase_unit") val purchaseUnitName: String,
    val enabled: Boolean,
    val archived: Boolean,
    @SerializedName("supply_status") val supplyStatus: String,
    val version: Long,
    @SerializedName("purchase_price_cents") val purchasePriceCents: Long?,
    @SerializedName("is_pre_sale") val isPreSale: Boolean,
    @SerializedName("supplier_price_edit_enabled") val supplierPriceEditEnabled: Boolean,
    @SerializedName("supplier_price_editable") val supplierPriceEditable: Boolean,
    @SerializedName("supplier_pricing_markup_bps") val supplierPricingMarkupBps: Int?,
) {
    /**
     * Needs the exact status "available", so an enabled, unarchived product whose status is
     * "paused" still gives false.
     */
    val availableForSupply: Boolean
        get() = enabled && !archived && supplyStatus == "available"

    /**
     * Does not look at supplyStatus or supplierPriceEditEnabled, so a paused product can still be
     * repriced.
     */
    val canEditPrice: Boolean
        get() = enabled && !archived && supplierPriceEditable
}
