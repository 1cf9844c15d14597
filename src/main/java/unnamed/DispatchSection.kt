package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.DispatchModelsKt.dispatchStateLabel
import ltd.zbjs.shopsupplier.data.SupplierDispatch

/**
 * A part of a dispatch in the dispatch lists, by [kind]: 0 the opened dispatch's summary above its lines, 1 the
 * heading of its warehouse receipts, 2 the notice while the warehouse has recorded none (its state's label), 3 the
 * summary of the dispatch just made, in the review.
 */
class DispatchSection(private val dispatch: SupplierDispatch, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Only 0, 1 and 2 have their own branches; 3 and every other kind fall to else and show the
     * bare summary.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = dispatchContent(composer) {
        when (kind) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                DispatchSummary(dispatch)
                // The heading counts the dispatch's lines, so a dispatch with no lines reads 0 项.
                DispatchHeading("商品明细 · ${dispatch.lines.size} 项")
            }
            1 -> DispatchHeading("仓库接收记录 · ${dispatch.receipts.size} 张")
            2 -> dispatchNotice(dispatchStateLabel(dispatch.state), false)
            else -> DispatchSummary(dispatch)
        }
    }
}
