package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics block of a section title (kind 10: the purchase-order lines heading): marks it a heading. */
class HeadingSemantics(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The result is the same for every kind: the node is marked a heading.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
