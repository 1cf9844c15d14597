package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** `Modifier.size`, `height`, `heightIn` and `widthIn` for the Java composables (their JVM names are mangled). */
object SizeModifiers {
    /**
     * The size is in dp on both axes. For example, 20f gives a 20.dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * The height is fixed in dp. For example, 50f gives exactly 50.dp.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `widthIn(min, max)` as called with its `$default` mask: bit 1 set = min left to its default (then [value] is max), bit 2 set = max left. */
    @JvmStatic
    fun widthIn(modifier: Modifier, value: Float, default: Int): Modifier =
        if (default and 1 != 0) modifier.widthIn(max = value.dp) else modifier.widthIn(min = value.dp)

    /** `Modifier.heightIn(min, max)`; NaN is `Dp.Unspecified`. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
}
