package unnamed

import androidx.compose.ui.graphics.Color

/** Colour constants as the packed longs the Java composables use. */
object Colors {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}
