package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigInteger
import ltd.zbjs.shopsupplier.data.DispatchDemandLine

/*
 * The two full screens of the dispatch controller (SupplierComponents.WorkbenchScreen shows them over the
 * workbench): the review of a dispatch being made with its result, and an opened dispatch with its receipts.
 * Their lists are the Java builders CaptureLambda 10 and 9; labels and icons are the Java singletons.
 */

private val emptyTitle: @Composable () -> Unit = javaContent(-1121604150, FixedContent(2))
private val backToDemandIcon: @Composable () -> Unit = javaContent(-1121604148, FixedContent(4))
private val detailTitle: @Composable () -> Unit = javaContent(-1121604147, FixedContent(5))
private val backToRecordsIcon: @Composable () -> Unit = javaContent(-1121604146, FixedContent(6))
private val refreshReceivingIcon: @Composable () -> Unit = javaContent(-1121604145, FixedContent(7))
private val openDispatchLabel: @Composable RowScope.() -> Unit = javaContent(-1470392688, OrderScreenLambda(18))
private val submittingLabel: @Composable RowScope.() -> Unit = javaContent(-1470392683, OrderScreenLambda(23))

/** The reviewed lines of [operation]: each sent line's demand line with the quantity shipped (LineListRenderer 2's pairs). */
private fun reviewedLines(operation: DispatchOperation): ArrayList<Pair<DispatchDemandLine, BigInteger>> =
    operation.request.lines.mapNotNullTo(ArrayList()) { sent ->
        operation.demand.lines.firstOrNull { it.lineKey == sent.lineKey }?.let { it to BigInteger(sent.actualBaseUnits) }
    }

/**
 * The review of a dispatch: what is shipped and what is registered as shortage, per line and in total. Submit sends
 * it; an unconfirmed one is verified by resending it unchanged (稍后核实 puts it aside); a confirmed one opens its
 * dispatch (查看发货单). Back (返回需求 / 返回修改) returns to the demand with the choice kept.
 */
@Suppress("UNCHECKED_CAST") // the Java Function objects as the Kotlin function types they are
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DispatchReviewScreen(operation: DispatchOperation, controller: SupplierDispatchState) {
    val submitting = operation.status == DispatchSubmitStatus.Submitting
    BackHandler(enabled = !submitting) { controller.dismissOperation() }
    val lines = remember(operation) { reviewedLines(operation) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = emptyTitle,
                navigationIcon = { IconButton(controller::dismissOperation, enabled = !submitting, content = backToDemandIcon) },
            )
        },
        bottomBar = {
            Surface(tonalElevation = 3.dp) {
                Row(
                    Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    val buttonModifier = Modifier.weight(1f).heightIn(min = 48.dp)
                    if (operation.status == DispatchSubmitStatus.Confirmed) {
                        val open = remember(operation, controller) { DispatchTask(12, operation, controller) as () -> Unit }
                        Button(open, buttonModifier, content = openDispatchLabel)
                    } else {
                        OutlinedButton(
                            controller::dismissOperation, buttonModifier, enabled = !submitting,
                            content = rememberJavaContent(-2005385105, SwitchLambda(3, operation)),
                        )
                        Button(controller::submit, buttonModifier, enabled = !submitting) {
                            when (operation.status) {
                                DispatchSubmitStatus.Submitting -> submittingLabel()
                                DispatchSubmitStatus.Uncertain -> Text("核实本次发货")
                                else -> Text("确认发货")
                            }
                        }
                    }
                }
            }
        },
    ) { padding ->
        PageList(Modifier.padding(padding), remember(operation, lines) { CaptureLambda(10, operation, lines) as LazyListScope.() -> Unit })
    }
}

/**
 * An opened dispatch (发货单明细): its summary, its lines with shipped, shortage, received and outstanding
 * quantities, and the warehouse's receipts. The refresh icon reloads it (刷新仓库接收状态); back returns to the
 * records (返回发货记录).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DispatchDetailScreen(detail: DispatchDetailState, controller: SupplierDispatchState) {
    BackHandler { controller.closeDetail() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = detailTitle,
                navigationIcon = { IconButton(controller::closeDetail, content = backToRecordsIcon) },
                actions = { IconButton(controller::refreshDetail, enabled = !detail.loading, content = refreshReceivingIcon) },
            )
        },
    ) { padding ->
        PageList(Modifier.padding(padding), remember(detail, controller) { CaptureLambda(9, detail, controller) as LazyListScope.() -> Unit })
    }
}
