@file:JvmName("DispatchPages")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.DispatchDemandLine
import ltd.zbjs.shopsupplier.data.DispatchModelsKt.dispatchBlockedReason
import ltd.zbjs.shopsupplier.data.DispatchModelsKt.parseDispatchQuantity
import ltd.zbjs.shopsupplier.data.SupplierDispatch

/*
 * The workbench's dispatch tabs (SupplierScreenContent kind 0): today's demand and the dispatch records. Both read
 * the dispatch controller's state and act through the controller; labels and notices are the Java singletons
 * (OrderScreenLambda), the demand heading and the status chips the Java content lambdas.
 */

private val demandLoadingRow: @Composable LazyItemScope.() -> Unit = javaContent(-1470392705, OrderScreenLambda(2))
private val recordsLoadingRow: @Composable LazyItemScope.() -> Unit = javaContent(-1470392704, OrderScreenLambda(3))
private val refreshDemandLabel: @Composable RowScope.() -> Unit = javaContent(-1470392698, OrderScreenLambda(8))
private val rereadDemandLabel: @Composable RowScope.() -> Unit = javaContent(-1470392696, OrderScreenLambda(10))
private val noDemandNotice: @Composable LazyItemScope.() -> Unit = javaContent(-1470392695, OrderScreenLambda(11))
private val preparingDemandNotice: @Composable LazyItemScope.() -> Unit = javaContent(-1470392694, OrderScreenLambda(12))
private val reviewLabel: @Composable RowScope.() -> Unit = javaContent(-1470392693, OrderScreenLambda(13))
private val recordsInfo: @Composable LazyItemScope.() -> Unit = javaContent(-1470392692, OrderScreenLambda(14))
private val refreshRecordsLabel: @Composable RowScope.() -> Unit = javaContent(-1470392691, OrderScreenLambda(15))
private val noRecordsNotice: @Composable LazyItemScope.() -> Unit = javaContent(-1470392690, OrderScreenLambda(16))
private val openRecordLabel: @Composable RowScope.() -> Unit = javaContent(-1470392689, OrderScreenLambda(17))

/** The pages' list: centred, at most 720 wide, the cards 12 apart; [modifier] (a scaffold's padding) on its box. */
@Composable
internal fun PageList(modifier: Modifier = Modifier, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        LazyColumn(
            Modifier.widthIn(max = 720.dp).fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}

/**
 * Today's demand (tab 0): its lines to tick, each with the quantity actually shipped (the whole remaining quantity
 * when ticked), then 核对发货与缺货数量 opens the review. A dispatch left unconfirmed shows as a card to open it
 * again and verify it.
 */
@Composable
fun demandPage(state: DispatchUiState, controller: SupplierDispatchState) {
    val demand = state.demand
    val operation = state.operation
    // The choice stays as it is while a dispatch is being reviewed or verified.
    val editable = operation == null
    PageList {
        item {
            OutlinedButton(
                controller::refreshDemands, Modifier.fillMaxWidth().heightIn(min = 48.dp), enabled = !state.demandLoading,
                content = refreshDemandLabel,
            )
        }
        if (state.demandLoading) item(content = demandLoadingRow)
        state.demandError?.let { error ->
            item { dispatchNotice(error, true) }
            if (!state.demandFresh) {
                item { TextButton(controller::refreshDemands, enabled = !state.demandLoading, content = rereadDemandLabel) }
            }
        }
        if (operation != null && !operation.visible) {
            item {
                Card(
                    Modifier.fillMaxWidth(),
                    content = rememberJavaContent(-1346932478, ComposeContentLambda(3, operation, controller::showOperation)),
                )
            }
        }
        when {
            demand == null -> if (state.demandError == null) item(content = preparingDemandNotice)
            demand.lines.isEmpty() -> item(content = noDemandNotice)
            else -> {
                item(content = javaContent(-1203417251, SwitchLambda(2, demand)))
                items(demand.lines, key = { it.lineKey }) { line ->
                    DemandLineCard(line, state.selected[line.lineKey], editable, controller)
                }
                item {
                    Button(
                        controller::review, Modifier.fillMaxWidth().heightIn(min = 48.dp),
                        enabled = state.canSubmit() && state.isSelectionValid(), content = reviewLabel,
                    )
                }
            }
        }
    }
}

/**
 * One line of today's demand: ticked or not, what is left to ship, why it can't be shipped if so, and the
 * quantity shipped when ticked (refused over what is left, or when not a whole number).
 */
@Composable
private fun DemandLineCard(line: DispatchDemandLine, quantity: String?, editable: Boolean, controller: SupplierDispatchState) {
    val chosen = quantity != null
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                Modifier.fillMaxWidth().toggleable(
                    value = chosen, enabled = editable && (chosen || line.selectable), role = Role.Checkbox,
                    onValueChange = { controller.select(line, it) },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(chosen, null, enabled = editable && (chosen || line.selectable))
                Column(Modifier.weight(1f)) {
                    Text(line.productName, style = MaterialTheme.typography.titleMedium)
                    Text(
                        listOfNotNull("SKU ${line.skuCode}", line.specification).joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            QuantityRow("待发货", "${line.remainingBaseUnits} ${line.baseUnit}")
            if (!line.eligible) {
                Text(dispatchBlockedReason(line.blockedReason), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
            if (quantity != null) {
                val valid = parseDispatchQuantity(quantity)?.let { it <= line.remaining } == true
                OutlinedTextField(
                    quantity, { controller.setQuantity(line.lineKey, it) }, Modifier.fillMaxWidth(), enabled = editable,
                    label = { Text("实际发货（${line.baseUnit}）") },
                    supportingText = if (valid) null else { { Text("数量超出有效范围，请核对基础单位数量。") } },
                    isError = !valid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
        }
    }
}

/**
 * The dispatch records (tab 1): the latest dispatches with their states, filtered by the status chips, each opening
 * its detail (查看发货明细).
 */
@Composable
fun dispatchRecordsPage(state: DispatchUiState, controller: SupplierDispatchState) {
    val filter = rememberSaveable { mutableStateOf("all") }
    val shown = state.documents.filterIsInstance<SupplierDispatch>().filter { filter.value == "all" || it.state == filter.value }
    PageList {
        item(content = recordsInfo)
        item {
            Column(
                Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp),
                content = rememberJavaContent(-1784302175, FilterOptionsContent(filter, 0)),
            )
        }
        item {
            OutlinedButton(
                controller::refreshDispatches, Modifier.fillMaxWidth().heightIn(min = 48.dp), enabled = !state.listLoading,
                content = refreshRecordsLabel,
            )
        }
        if (state.listLoading) item(content = recordsLoadingRow)
        state.listError?.let { error -> item { dispatchNotice(error, true) } }
        if (shown.isEmpty() && !state.listLoading && state.listError == null) item(content = noRecordsNotice)
        items(shown, key = { it.id }) { dispatch ->
            DispatchSummary(dispatch) {
                OutlinedButton({ controller.openDocument(dispatch.id) }, Modifier.fillMaxWidth().heightIn(min = 48.dp), content = openRecordLabel)
            }
        }
    }
}
