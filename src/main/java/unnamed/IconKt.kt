/*
 * Gives Java a plain static entry to material3's vector Icon, taking the tint as the raw Long of a
 * Color.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 `Icon(ImageVector, …)` for the Java composables (its JVM name is mangled). */
object IconKt {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // The Long is turned back into a Color by reading it as unsigned. When no tint is given,
        // the current LocalContentColor's bits are used, so the icon takes the surrounding content
        // colour.
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}
