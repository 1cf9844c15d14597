/*
 * Shows an opened purchase order in a Scaffold whose body is a lazy list built by orderDetail.
 * Back, the top-bar arrow and the reload action all call into the view model. orderDetail reads
 * everything from details: first the busy, error and message notices, then the order's cards and
 * lines, then the decision buttons. Which buttons appear depends first on whether
 * details.submitResult exists, then on its status. With no order, nothing past the notices is
 * drawn.
 */
@file:JvmName("PurchaseOrderScreens")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 采购单明细: an opened purchase order ([details], from the account tab's purchase orders) with its
 * basic and time cards, its lines, and the decision: 无法供货 / 确认接单 start a confirmation, which
 * 返回核对 leaves and the action's button sends; an unconfirmed decision is verified (核实本次…), a
 * confirmed one reloaded. Back (and the top bar's arrow) returns to the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseOrderDetailScreen(details: OrderDetails, viewModel: SupplierOrderViewModel) {
    // System back calls cancelSubmit, the same call the top bar's arrow makes.
    BackHandler { viewModel.cancelSubmit() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { FixedContent(9).invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { viewModel.cancelSubmit() }) { FixedContent(10).invoke(currentComposer, 0) }
                },
                actions = {
                    IconButton(onClick = { viewModel.reloadOrder() }, enabled = !details.busy) {
                        // Reload is disabled while busy, so no second reload can be started from
                        // here over a running one.
                        FixedContent(11).invoke(currentComposer, 0)
                    }
                },
            )
        },
    ) { padding ->
        PageList(Modifier.padding(padding)) { orderDetail(details, viewModel) }
    }
}

private fun LazyListScope.orderDetail(details: OrderDetails, viewModel: SupplierOrderViewModel) {
    // Notices can stack: busy, error and message each add their own item when present.
    if (details.busy) item { OrderScreenLambda(1).invoke(this, currentComposer, 0) }
    details.error?.let { item { showAlert(it, true) } }
    details.message?.let { item { showAlert(it, false) } }
    // Without a loaded order, the list ends after the notices.
    val order = details.order ?: return
    // Kinds 0, 1 and 2 draw the order's three cards in that order.
    item { PurchaseOrderContent(order, 0).invoke(this, currentComposer, 0) }
    item { PurchaseOrderContent(order, 1).invoke(this, currentComposer, 0) }
    item { PurchaseOrderContent(order, 2).invoke(this, currentComposer, 0) }
    // Null lines count as empty here. Each row is keyed by its line id, so ids must not repeat
    // within an order.
    val lines = order.lines.orEmpty()
    items(lines.size, key = { lines[it].id }) { LineListRenderer(1, lines).invoke(this, it, currentComposer, 0) }
    val decision = details.submitResult
    if (decision == null) {
        // With no decision yet, buttons appear only for status "submitted"; any other status stops
        // after the lines.
        if (order.status != "submitted") return
        // Lines that are loaded but empty (non-null, size 0) show notice 28 instead of the
        // buttons. Null lines don't take this path and still get the buttons.
        if (order.lines != null && lines.isEmpty()) {
            item { OrderScreenLambda(28).invoke(this, currentComposer, 0) }
            return
        }
        // The reload button appears only when a load failed, the data is not fresh and nothing is
        // running.
        if (details.error != null && !details.fresh && !details.busy) {
            item { Button(onClick = { viewModel.reloadOrder() }) { OrderScreenLambda(27).invoke(this, currentComposer, 0) } }
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both buttons share canConfirm(), so they are enabled or disabled together.
                val enabled = details.canConfirm()
                // Neither button sends anything: each one starts the confirmation step for its
                // action.
                OutlinedButton(
                    onClick = { viewModel.startConfirming(OrderAction.Reject) },
                    modifier = Modifier.weight(1f).heightIn(min = 50.dp),
                    enabled = enabled,
                ) { OrderScreenLambda(25).invoke(this, currentComposer, 0) }
                Button(
                    onClick = { viewModel.startConfirming(OrderAction.Accept) },
                    modifier = Modifier.weight(1f).heightIn(min = 50.dp),
                    enabled = enabled,
                ) { OrderScreenLambda(26).invoke(this, currentComposer, 0) }
            }
        }
        return
    }
    item {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val button = Modifier.weight(1f).heightIn(min = 50.dp)
            // Once a decision exists, its status picks the buttons. Confirming offers going back
            // or sending, Submitting shows a disabled placeholder, and Uncertain and Confirmed
            // call confirmOrder again.
            when (decision.status) {
                OrderStatus.Confirming -> {
                    OutlinedButton(onClick = { viewModel.clearConfirmingState() }, modifier = button) {
                        OrderScreenLambda(29).invoke(this, currentComposer, 0)
                    }
                    Button(onClick = { viewModel.confirmOrder() }, modifier = button, enabled = !details.busy) {
                        // The send button reuses the label of the chosen action: Accept shows 26
                        // and Reject shows 25.
                        OrderScreenLambda(if (decision.type == OrderAction.Accept) 26 else 25).invoke(this, currentComposer, 0)
                    }
                }
                // An empty onClick with enabled false keeps a button in place while the request
                // runs.
                OrderStatus.Submitting -> Button(onClick = {}, modifier = button, enabled = false) {
                    OrderScreenLambda(23).invoke(this, currentComposer, 0)
                }
                OrderStatus.Uncertain -> Button(onClick = { viewModel.confirmOrder() }, modifier = button, enabled = !details.busy) {
                    // The Uncertain label comes from SwitchLambda 7, which reads details.
                    SwitchLambda(7, details).invoke(this, currentComposer, 0)
                }
                OrderStatus.Confirmed -> Button(onClick = { viewModel.confirmOrder() }, modifier = button, enabled = !details.busy) {
                    OrderScreenLambda(24).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
