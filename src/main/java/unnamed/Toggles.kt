package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/**
 * material3 `Switch` without thumb content and interaction source; null colours give Switch's
 * default colours.
 */
object Toggles {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, colors: SwitchColors?) {
        // SwitchDefaults.colors() is read here in composition, so it follows the current theme.
        Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors ?: SwitchDefaults.colors())
    }
}
