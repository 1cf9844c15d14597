package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `Modifier.padding` for the Java composables (its JVM names are mangled). */
object PaddingModifiers {
    /** `Modifier.padding(all)`. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `Modifier.padding(horizontal, vertical)`; a set bit in [default] (1 horizontal, 2 vertical) leaves that side at 0.dp. */
    @JvmStatic
    fun symmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 == 0) horizontal.dp else 0.dp,
            vertical = if (default and 2 == 0) vertical.dp else 0.dp,
        )
}
