package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 `Button`. A set bit in [default] (2 modifier, 4 enabled, 8 shape) leaves that argument
 * to Button's default; the callers always leave the colours, elevation and border (and the
 * shrinker dropped the content padding and interaction source).
 */
object ModifierOps {
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button(
                onClick,
                modifier = if (default and 2 == 0) modifier!! else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                shape = if (default and 8 == 0) shape!! else ButtonDefaults.shape,
                content = content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** material3 `OutlinedButton`, with the same masks and placeholders as [button]. */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedButton(
                onClick,
                modifier = if (default and 2 == 0) modifier!! else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                shape = if (default and 8 == 0) shape!! else ButtonDefaults.outlinedShape,
                content = content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * material3 `TextButton` (a guess: a 10-parameter button of the Button family that is neither
     * Button nor OutlinedButton); its call also lost the border. Masks as in [button].
     */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            TextButton(
                onClick,
                modifier = if (default and 2 == 0) modifier!! else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                shape = if (default and 8 == 0) shape!! else ButtonDefaults.textShape,
                content = content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
