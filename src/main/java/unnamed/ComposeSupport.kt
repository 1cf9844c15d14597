package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** `Spacer` and `CardDefaults.cardColors` for the Java composables. */
object ComposeSupport {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }

    /** Card colours with the given container colour; the other colours are cardColors' defaults. */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        // cardColors is @Composable, so it runs inside the caller's composer. The lambda runs
        // synchronously, so colors is set before the return.
        compose(composer) { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    /** Elevated-card colours with the given container colour; the other colours are elevatedCardColors' defaults. */
    @JvmStatic
    fun elevatedCardColors(containerColor: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        compose(composer) { colors = CardDefaults.elevatedCardColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    /** Card elevation with the given resting elevation; the pressed/focused/hovered/dragged/disabled ones are cardElevation's defaults. */
    @JvmStatic
    fun cardElevation(defaultElevation: Float, composer: Composer): CardElevation {
        var elevation: CardElevation? = null
        // defaultElevation is plain dp, wrapped here because Java cannot build Dp.
        compose(composer) { elevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
        return elevation!!
    }

    /**
     * changed is passed as 1, which forces the content in the caller's composer rather than
     * letting it skip.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
