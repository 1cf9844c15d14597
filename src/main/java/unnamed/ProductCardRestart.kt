/*
 * Lets the runtime re-run the product supply card on its own, with the arguments captured at its
 * first composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import ltd.zbjs.shopsupplier.data.SupplierProduct

/** Restart of SupplierComponents.ProductSupplyStatusCard. */
class ProductCardRestart(
    private val product: SupplierProduct,
    private val onAvailableChange: (SupplierProduct) -> Any?,
    private val onSupplyStatusChange: (SupplierProduct) -> Any?,
    private val isBusy: Boolean,
    private val canManage: Boolean,
    private val onPriceEdit: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The int the runtime passes in is ignored; the card gets the captured changed bits as
     * returned by restartFlags.
     */
    override fun invoke(composer: Composer, force: Int) = SupplierComponents.ProductSupplyStatusCard(
        product, onAvailableChange, onSupplyStatusChange, isBusy, canManage, onPriceEdit, composer,
        restartFlags(changed),
    )
}
