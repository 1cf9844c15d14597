package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The review's message (kind 1): why a dispatch is unconfirmed, as an error notice. */
class MessageContent(private val message: String, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The notice is always drawn with its error flag set, so the message always reads as an error.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = dispatchContent(composer) {
        dispatchNotice(message, true)
    }
}
