package unnamed

import androidx.compose.ui.graphics.Color

/** `Color.Unspecified` as a packed long. */
object ColorValue {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
