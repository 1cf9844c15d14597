package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 `HorizontalDivider` (its JVM name is mangled) and `IconButton` for the Java composables. */
object Equality {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun divider(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
    }

    /**
     * `IconButton` whose content the shrinker passed in as a constant (the caller hands it in last);
     * the colours and interaction source are placeholders, so IconButton's defaults apply.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun actionButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit,
    ) {
        IconButton(onClick, modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
    }
}
