package unnamed

import ltd.zbjs.shopsupplier.data.SupplierProduct

/** Click of a product card's price button (kind 0): hands the product to [onClick] (the view model's editPrice). */
class PriceButtonClick(
    private val kind: Int,
    private val onClick: (SupplierProduct) -> Any?,
    private val product: SupplierProduct,
) : () -> Unit {
    override fun invoke() {
        // The click passes the product captured when the card was built.
        onClick(product)
    }
}
