package unnamed

import androidx.compose.ui.graphics.Color

/** Packed `Color` constants and colour operations on packed longs, which Java cannot do on the `Color` value class. */
object ColorValues {
    /** `Color.Black`, packed. */
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    /** `Color.Unspecified`, packed. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /**
     * Only alpha is replaced, in the colour's own colour space. For example, alpha 0.5 on opaque
     * black gives half-transparent black.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed value of a boxed `Color`, e.g. one read from `LocalContentColor`. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()
}
