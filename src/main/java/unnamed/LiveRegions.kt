package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics the Java composables set whose setters have mangled JVM names. */
object LiveRegions {
    /** `liveRegion = LiveRegionMode.Polite`: a change of the label is announced. */
    @JvmStatic
    fun markPolite(receiver: SemanticsPropertyReceiver) {
        // Polite waits for current speech to finish rather than interrupting it.
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
