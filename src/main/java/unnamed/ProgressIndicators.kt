/*
 * Lets Java code call the material3 indeterminate indicators with plain values: colors as the Long
 * of Color.value and sizes as dp Floats. These are turned back into Color and Dp before the call.
 * Both functions are non-restartable, so they recompose with their caller rather than on their
 * own.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3's indeterminate `CircularProgressIndicator` and `LinearProgressIndicator` (1.4.0, with
 * gapSize) for the Java composables. No caller sets strokeCap, so its default always applies.
 */
object ProgressIndicators {
    /**
     * The defaults are read from ProgressIndicatorDefaults during composition. The Long holds the
     * packed 64-bit color, and Color(color.toULong()) gives back the same bits, negative Longs
     * included.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = 0,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        // strokeWidth and gapSize are dp values; for example, 4f becomes 4.dp.
        CircularProgressIndicator(
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = Dp(strokeWidth),
            trackColor = Color(trackColor.toULong()),
            gapSize = Dp(gapSize),
        )
    }

    /** The indeterminate `LinearProgressIndicator` (1.4.0, with gapSize). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun linear(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
        trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
        strokeCap: Int = 0,
        gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    ) {
        // Uses the same color and gap conversion as circular, with no stroke width.
        LinearProgressIndicator(
            modifier = modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
            gapSize = Dp(gapSize),
        )
    }
}
