/*
 * Builds a linear-gradient brush from Java.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** `Brush.linearGradient(colors, start, end)`, the colours given packed. */
object Brushes {
    /**
     * Each long is unpacked with Color(it.toULong()), the reverse of the packing ColorSchemes and
     * ColorValues produce.
     */
    @JvmStatic @JvmName("linearGradient")
    fun linearGradient(colors: LongArray, start: Offset, end: Offset) =
        Brush.linearGradient(colors.map { Color(it.toULong()) }, start, end)
}
