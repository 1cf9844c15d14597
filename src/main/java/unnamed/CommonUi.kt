package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** Padding and material3 AlertDialog calls whose Dp/Color parameters Java can't pass. */
object CommonUi {
    /** `Modifier.padding(start, top, end, bottom)` with its `$default` mask (bits 1, 2, 4, 8 take 0.dp). */
    @JvmStatic @JvmName("paddingOnly")
    fun paddingOnly(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int) = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start,
        top = if (mask and 2 != 0) 0.dp else top,
        end = if (mask and 4 != 0) 0.dp else end,
        bottom = if (mask and 8 != 0) 0.dp else bottom,
    )

    /** `PaddingValues(start, top, end, bottom)`. */
    @JvmStatic @JvmName("contentPadding")
    fun contentPadding(start: Dp, top: Dp, end: Dp, bottom: Dp) = PaddingValues(start, top, end, bottom)

    /** material3 `AlertDialog`: its parameters, order and defaults. */
    @JvmStatic
    @JvmName("alertDialog")
    @Composable
    @NonRestartableComposable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: @Composable (() -> Unit)? = null,
        icon: @Composable (() -> Unit)? = null,
        title: @Composable (() -> Unit)? = null,
        text: @Composable (() -> Unit)? = null,
        shape: Shape = AlertDialogDefaults.shape,
        containerColor: Color = AlertDialogDefaults.containerColor,
        iconContentColor: Color = AlertDialogDefaults.iconContentColor,
        titleContentColor: Color = AlertDialogDefaults.titleContentColor,
        textContentColor: Color = AlertDialogDefaults.textContentColor,
        tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
        properties: DialogProperties = DialogProperties(),
    ) = AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
    )
}
