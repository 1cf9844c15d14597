package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.DispatchReceipt
import ltd.zbjs.shopsupplier.data.SupplierDispatch

/**
 * One warehouse receipt of an opened dispatch (kind 0), as the lazy items' content by index into [receipts]: its
 * number and time, each received quantity under its line's product ([dispatch]'s lines), and its note.
 */
class ReceiptContent(private val receipts: List<DispatchReceipt>, private val dispatch: SupplierDispatch, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = dispatchContent(composer) {
        // index comes from the lazy items built over receipts, so it must be within receipts'
        // bounds.
        val receipt = receipts[index]
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(receipt.number, style = MaterialTheme.typography.titleMedium)
                // Server times are ISO date-times: shown to the minute.
                Text(receipt.receivedAt.take(16).replace('T', ' '), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                for (item in receipt.items) {
                    // An item whose line is missing from the dispatch falls back to showing its
                    // dispatchLineId.
                    val line = dispatch.lines.firstOrNull { it.id == item.dispatchLineId }
                    // listOfNotNull drops a missing quantity or unit: 12 with "kg" gives "12 kg",
                    // and both missing gives "".
                    QuantityRow(line?.productName ?: item.dispatchLineId, listOfNotNull(item.receivedBaseUnits, line?.baseUnit).joinToString(" "))
                }
                // The note is shown only when present.
                receipt.note?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}
