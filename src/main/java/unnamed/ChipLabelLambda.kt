package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A filter chip's label (kind 0: the dispatch-record status chips): the option's text. */
class ChipLabelLambda(private val label: String, private val kind: Int, marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(label) }
        // Only the lowest changed bit is passed on; the other bits describe the caller's
        // arguments, not this lambda's.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
