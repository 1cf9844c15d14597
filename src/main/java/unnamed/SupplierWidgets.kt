package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Fixed parts of the app's dialogs and screens. */
object SupplierWidgets {
    /** The error dialog's icon (WarningAmber). */
    @JvmField val ERROR_ICON: @Composable () -> Unit = slot(FixedContent(14))

    /** The error dialog's title: 操作未完成. */
    @JvmField val ERROR_TITLE: @Composable () -> Unit = slot(FixedContent(16))

    /** The review of a dispatch being made, and its result (DispatchScreens.kt). */
    @JvmStatic
    @Composable
    fun DispatchReviewScreen(operation: DispatchOperation, controller: SupplierDispatchState) = unnamed.DispatchReviewScreen(operation, controller)

    /** An opened dispatch: its lines and the warehouse's receipts (DispatchScreens.kt). */
    @JvmStatic
    @Composable
    fun DispatchDetailScreen(detail: DispatchDetailState, controller: SupplierDispatchState) = unnamed.DispatchDetailScreen(detail, controller)

    /** The price editor's title: 调整供货价. */
    @JvmField val PRICE_EDITOR_TITLE: @Composable () -> Unit = { FixedContent(21).invoke(currentComposer, 0) }

    /** The empty product list's icon (a search glass on EmptyState's circle). */
    @JvmField val EMPTY_STATE_ICON: @Composable () -> Unit = { FixedContent(15).invoke(currentComposer, 0) }
}
