package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ltd.zbjs.shopsupplier.data.DispatchDemandLine
import ltd.zbjs.shopsupplier.data.DispatchReceipt
import ltd.zbjs.shopsupplier.data.SupplierDispatchLine

/**
 * By [kind]: the keys of the dispatch lists' items (9 a dispatch line, 10 a warehouse receipt, 11 a demand
 * line with its quantity), or 13 and 15 the semantics of a text (read out when it changes).
 */
class TaggedFunction(private val kind: Int, marker: Byte) : (Any?) -> Any? {
    /**
     * Keys must be unique in their list. An item that does not match its kind throws
     * ClassCastException.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        9 -> (item as SupplierDispatchLine).id
        10 -> (item as DispatchReceipt).id
        // Keyed by lineKey alone, so a change of quantity keeps the same item.
        11 -> ((item as Pair<*, *>).first as DispatchDemandLine).lineKey
        else -> LiveRegions.markPolite(item as SemanticsPropertyReceiver)
    }
}

/** The semantics of a status text (kind 11): read out when it changes. */
class LiveRegionSemantics(kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Marks the receiver as a polite live region.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = LiveRegions.markPolite(receiver)
}
