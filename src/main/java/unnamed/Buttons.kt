/*
 * Static wrappers that forward to material3 Button, OutlinedButton, TextButton and IconButton and
 * keep each one's own default values, so Java callers get the same look. Arguments go by position
 * up to the parameters left out, and content is then passed by name. NonRestartableComposable
 * gives the wrappers no restart group of their own, so recomposition restarts the calling
 * composable instead.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3's buttons for the Java composables, without contentPadding and interactionSource
 * (their defaults apply); the `$default` mask is the button's own.
 */
object Buttons {
    /**
     * Filled-button defaults: ButtonDefaults shape, colours and elevation, and no border.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun button(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.shape,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        // content is named because the arguments after border are left out; passed by position it
        // would land in the contentPadding slot and not compile.
        Button(onClick, modifier, enabled, shape, colors, elevation, border, content = content)
    }

    /**
     * border defaults to outlinedButtonBorder(enabled), so a caller that passes enabled = false
     * and no border gets the disabled outline; elevation defaults to none.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun outlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.outlinedShape,
        colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
        elevation: ButtonElevation? = null,
        border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled),
        content: @Composable RowScope.() -> Unit,
    ) {
        OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content = content)
    }

    /** material3 `TextButton`, also without border. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun textButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.textShape,
        colors: ButtonColors = ButtonDefaults.textButtonColors(),
        elevation: ButtonElevation? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        // Same order as Button but without border, so content again needs its name.
        TextButton(onClick, modifier, enabled, shape, colors, elevation, content = content)
    }

    /**
     * `IconButton` with its content handed in last; null colours give IconButton's default
     * colours.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit,
    ) {
        // interactionSource is passed through as given, null included; only the colours get a
        // fallback.
        IconButton(onClick, modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
    }
}
