package unnamed

import androidx.compose.ui.graphics.Color

/** Packed `Color` constants for the Java composables (the getters' JVM names are mangled). */
object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()
}
