package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * foundation `Image` of a painter, with its modifier and content description, scaled with
 * `ContentScale.Fit`; [alpha] is not used.
 */
object ComposeOps {
    @JvmStatic
    fun image(painter: Painter, modifier: Modifier, contentDescription: String?, alpha: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier, contentScale = ContentScale.Fit)
        }
        // changed is passed as 1, which forces the image to run, so the caller's changed value is
        // ignored.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
