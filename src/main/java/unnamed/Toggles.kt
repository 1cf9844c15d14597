package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 `Switch` without thumb content; the colours are a placeholder left to Switch's default. */
object Toggles {
    @JvmStatic
    fun toggle(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, colors: SwitchColors?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { Switch(checked, onCheckedChange, modifier, enabled = enabled) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
