package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * The head of the dispatch review (kind 1): where the [operation] stands, its dates and the number of its [lines]
 * (the reviewed demand lines with their quantities), and the receiving warehouse.
 */
class OperationHeader(private val operation: DispatchOperation, private val lines: List<*>, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = dispatchContent(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The when has no else, so every DispatchSubmitStatus needs a heading. A new status
            // fails to compile until it gets one.
            DispatchHeading(
                when (operation.status) {
                    DispatchSubmitStatus.Reviewing -> "核对发货与缺货数量"
                    DispatchSubmitStatus.Submitting -> "正在提交…"
                    DispatchSubmitStatus.Uncertain -> "有一笔发货提交待核实"
                    DispatchSubmitStatus.Confirmed -> "本次发货已确认"
                },
            )
            val request = operation.request
            // With two reviewed lines this reads "<dateFrom> 至 <dateTo> · 2 款". The count is the
            // size of [lines], not of the request.
            Text(
                "${request.dateFrom} 至 ${request.dateTo} · ${lines.size} 款",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The warehouse name is read from the operation's own demand.
            QuantityRow("收货仓库", operation.demand.warehouse.name)
        }
    }
}
