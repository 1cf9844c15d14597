package unnamed

import androidx.compose.runtime.Composable

/** Fixed parts of the app's dialogs and screens. */
object SupplierWidgets {
    /** The review of a dispatch being made, and its result (DispatchScreens.kt). */
    @JvmStatic
    @Composable
    fun DispatchProgressScreen(operation: DispatchOperation, controller: SupplierDispatchState) = DispatchReviewScreen(operation, controller)

    /** An opened dispatch: its lines and the warehouse's receipts (DispatchScreens.kt). */
    @JvmStatic
    @Composable
    fun DispatchErrorScreen(detail: DispatchDetailState, controller: SupplierDispatchState) = DispatchDetailScreen(detail, controller)
}
