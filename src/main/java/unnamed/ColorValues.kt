package unnamed

import androidx.compose.ui.graphics.Color

/** Colour operations on packed longs, which Java cannot do on the `Color` value class. */
object ColorValues {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed value of a boxed `Color`, e.g. one read from `LocalContentColor`. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()
}
