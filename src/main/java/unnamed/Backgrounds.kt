/*
 * Static form of Compose's background modifier, callable from Java.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** `Modifier.background(color, shape)`. */
object Backgrounds {
    /**
     * JvmName keeps the plain name, which the Color value-class parameter would otherwise mangle.
     */
    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
}
