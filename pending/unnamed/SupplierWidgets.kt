package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Fixed parts of the app's dialogs and screens. */
object SupplierWidgets {
    /** The price editor's title: 调整供货价. */
    @JvmField
    val PRICE_EDITOR_TITLE: @Composable () -> Unit = { DispatchLambda2(21).invoke(currentComposer, 0) }

    /** The empty product list's icon (a search glass on the circle of LabeledValueRow). */
    @JvmField
    val EMPTY_STATE_ICON: @Composable () -> Unit = { DispatchLambda2(15).invoke(currentComposer, 0) }
}
