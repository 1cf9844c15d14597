package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics block that reads [text] as the node's description (kind 3: a filter chip's full
 * description, kind 4: the connection badge's label).
 */
class SemanticsDescription(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets only the description. [kind] does not change what is set.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
