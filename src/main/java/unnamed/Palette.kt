package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `Modifier.heightIn(min, max)`; NaN stands for `Dp.Unspecified`. */
object Palette {
    @JvmStatic
    fun heightRange(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
}
