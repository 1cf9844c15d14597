package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The indeterminate material3 `LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)`.
 * A set bit in [default] (1 modifier, 2 colour, 4 track colour) leaves that argument to the
 * indicator's default; the callers always leave the stroke cap and gap size.
 */
object ProgressIndicator {
    @JvmStatic
    fun show(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(
                modifier = if (default and 1 == 0) modifier!! else Modifier,
                color = if (default and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.linearColor,
                trackColor = if (default and 4 == 0) Color(trackColor.toULong()) else ProgressIndicatorDefaults.linearTrackColor,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
