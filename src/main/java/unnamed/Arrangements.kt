package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** `Arrangement.spacedBy(space)` for the Java composables (its JVM name is mangled). */
object Arrangements {
    /**
     * Java passes plain dp as a Float because it cannot build the Dp value class.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
