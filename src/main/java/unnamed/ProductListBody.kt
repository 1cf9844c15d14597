/*
 * Builds the products tab as lazy list items in this order: header, count, search, two filter
 * groups, an optional pending price card, an optional empty state, then the cards. It does no
 * filtering itself. It draws filteredProducts as given and writes the query and the two filter
 * choices into the caller's MutableState fields. The price editor, when present, can add the
 * pending card, and it also sets the cards' management flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.ProductPriceFilter
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter
import ltd.zbjs.shopsupplier.data.SupplierProduct

/**
 * The products tab's list (SupplierComponents.ProductListContent): the 预售商品 header (shown / all), the
 * count available for supply, the search field, the supply-status and price-permission chips, a price
 * change left unconfirmed (to verify it again), then one card per matching product, or the empty state.
 * A card's 查看商品详情 selects the product for the detail dialog.
 */
class ProductListBody(
    private val priceEditor: SupplierPriceEditor?,
    private val products: List<SupplierProduct>,
    private val filteredProducts: List<SupplierProduct>,
    private val availableCount: Int,
    private val onEditPrice: (SupplierProduct) -> Any?,
    private val enabled: Boolean,
    private val searchQuery: MutableState<String>,
    private val supplyFilter: MutableState<ProductSupplyFilter>,
    private val priceFilter: MutableState<ProductPriceFilter>,
    private val onToggleSupply: (SupplierProduct) -> Any?,
    private val selectedProductId: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { ComposeContentLambda(6, filteredProducts, products).invoke(this, currentComposer, 0) }
        item {
            // Shows the count with its unit; for example, an availableCount of 12 reads "12 款".
            SupplierComponents.LabeledFieldRow("可供货", "$availableCount 款", Modifier, 0L, currentComposer, 6, 8)
        }
        item {
            // The field holds no text of its own: it shows searchQuery.value and writes every edit
            // back into it.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { FixedContent(20).invoke(currentComposer, 0) },
                singleLine = true,
            )
        }
        // Both filter groups use the same layout: a label above the chips, 4 dp apart, drawn by
        // FilterOptionsContent with kind 4 for supplyFilter here and kind 5 for priceFilter below.
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("供货状态", style = MaterialTheme.typography.labelLarge)
                FilterOptionsContent(supplyFilter, 4).invoke(this, currentComposer, 0)
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("调价权限", style = MaterialTheme.typography.labelLarge)
                FilterOptionsContent(priceFilter, 5).invoke(this, currentComposer, 0)
            }
        }
        // Read once into a local, so the null check smart-casts and the card items below see the
        // same editor.
        val pending = priceEditor
        // The card appears only while the editor dialog is hidden and the change is Submitting or
        // Uncertain. For example, Uncertain with visible false shows it, while Editing, Confirmed
        // or an open dialog show nothing.
        if (pending != null && !pending.visible &&
            (pending.phase == PriceEditPhase.Submitting || pending.phase == PriceEditPhase.Uncertain)
        ) {
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(pending.product.name, style = MaterialTheme.typography.titleMedium)
                        // The editor's error line is drawn only when it has one.
                        pending.error?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        // A tap runs DispatchTask kind 27 with onEditPrice and the pending editor;
                        // the button follows the list's enabled flag.
                        Button(onClick = { DispatchTask(27, onEditPrice, pending).invoke() }, enabled = enabled) {
                            PriceEditorButtonLabel(pending, 0).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
        // Added before the cards. With an empty list, items() below adds nothing, so the empty
        // state takes their place.
        if (filteredProducts.isEmpty()) {
            item { SupplierComponents.EmptyState("暂无符合条件的商品", "请调整搜索或筛选条件", currentComposer, 0) }
        }
        // Keys are product ids, so an id must not repeat in filteredProducts: a repeated key makes
        // the lazy list throw. The fifth argument is false only while the editor is Submitting.
        // With no editor, pending is null, null != Submitting, and the argument is true.
        items(filteredProducts, key = { it.id }) { product ->
            SupplierComponents.ProductSupplyStatusCard(
                product, onToggleSupply, onEditPrice, enabled, pending?.phase != PriceEditPhase.Submitting,
                { selectedProductId.value = product.id }, currentComposer, 0,
            )
        }
    }
}
