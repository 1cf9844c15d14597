package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ltd.zbjs.shopsupplier.data.PurchaseOrder

/**
 * The purchase-order list (SupplierComponents.PurchaseOrderList): the 采购单列表 header, the count
 * waiting for the supplier (待确认), then one card per order, opened with [onOpen] while [canOpen].
 */
class OrderSummaryBody(
    private val orders: List<PurchaseOrder>,
    private val submittedCount: Int,
    private val onOpen: (PurchaseOrder) -> Unit,
    private val canOpen: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { SwitchLambda(11, orders).invoke(this, currentComposer, 0) }
        item {
            SupplierComponents.LabeledFieldRow("待确认", "$submittedCount 张", Modifier, 0L, currentComposer, 6, 8)
        }
        // Cards are keyed by order id, so a card keeps its state across reorders. Ids must be
        // unique, or the lazy list throws.
        items(orders, key = { it.id }) { order ->
            SupplierComponents.PurchaseOrderCard(order, onOpen, canOpen, currentComposer, 0)
        }
    }
}
