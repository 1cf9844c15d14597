package unnamed

import androidx.compose.runtime.Composer
import ltd.zbjs.shopsupplier.data.SupplierProduct

/** Restart of SupplierComponents.PriceEditorDialog (the price editor) or of ProductListContent (the products tab). */
class EditorRestart private constructor(private val restart: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    /**
     * changed is captured here and goes through restartFlags on every restart; the Int passed to
     * invoke is ignored.
     */
    constructor(
        editor: SupplierPriceEditor, canManage: Boolean, onInputChange: (String) -> Unit, onSubmit: () -> Unit,
        onDismiss: () -> Unit, changed: Int,
    ) : this({ composer, _ ->
        SupplierComponents.PriceEditorDialog(editor, canManage, onInputChange, onSubmit, onDismiss, composer, restartFlags(changed))
    })

    constructor(
        products: List<SupplierProduct>, onAvailableChange: (SupplierProduct) -> Any?,
        onSupplyStatusChange: (SupplierProduct) -> Any?, priceEditor: SupplierPriceEditor?, isUpdatingCatalog: Boolean,
        changed: Int,
    ) : this({ composer, _ ->
        SupplierComponents.ProductListContent(
            products, onAvailableChange, onSupplyStatusChange, priceEditor, isUpdatingCatalog, composer, restartFlags(changed),
        )
    })

    /**
     * Both constructors' lambdas drop force, so it never reaches the restarted composable.
     */
    override fun invoke(composer: Composer, force: Int) = restart(composer, force)
}
