package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 `HorizontalDivider` and `IconButton` for the Java composables. */
object Equality {
    /** A set bit in [default] (1 modifier, 2 thickness, 4 colour) leaves that argument to the divider's default. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = compose(composer) {
        HorizontalDivider(
            modifier = if (default and 1 == 0) modifier!! else Modifier,
            thickness = if (default and 2 == 0) thickness.dp else DividerDefaults.Thickness,
            color = if (default and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
        )
    }

    /**
     * `IconButton` whose content the shrinker passed in as a constant; the colours and interaction
     * source are placeholders left to IconButton's defaults.
     */
    @JvmStatic
    fun actionButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: @Composable () -> Unit, composer: Composer, changed: Int,
    ) = compose(composer) {
        IconButton(onClick, modifier, enabled, content = content)
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
