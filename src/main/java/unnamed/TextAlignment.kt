package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Boxed [TextAlign] values for the Java composables' `Text` calls. */
object TextAlignment {
    @JvmStatic
    @JvmName("center")
    fun center(): TextAlign? = TextAlign.Center
}
