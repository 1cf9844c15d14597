package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** `Spacer` and `CardDefaults.cardColors` for the Java composables. */
object ComposeSupport {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }

    /** Card colours with the given container colour; the other colours are cardColors' defaults. */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        compose(composer) { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
