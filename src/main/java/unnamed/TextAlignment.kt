package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Boxed `TextAlign` values for the Java composables' Text calls (Java cannot build the value class). */
object TextAlignment {
    @JvmField val CENTER: Any = TextAlign.Center
}
