package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `Modifier.heightIn(min, max)` for the Java composables; NaN is `Dp.Unspecified`. */
object Palette {
    @JvmStatic
    fun heightRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
}
