/*
 * Builds the sign-in sheet's one-item list and holds the restart lambdas for the sign-in screen
 * and the prompt dialog. The list body passes all its captured arguments to SupplierScreenContent
 * with kind 1, wrapped by scoped as the item's content. Each restart lambda calls back into
 * SupplierComponents with the arguments it stored.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The sign-in sheet's list: one item, the logo, texts and the sign-in card (SupplierScreenContent kind 1). */
class LoginSheetContent(
    private val uiState: OrderUiState,
    private val unusedCallback: (Any?) -> Any?,
    private val unusedAction: () -> Any?,
    private val otherUnusedAction: () -> Any?,
    private val onWechatLogin: () -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // A single item without a key holds the whole sheet's content.
        list.item(content = scoped<LazyItemScope>(SupplierScreenContent(uiState, unusedCallback, unusedAction, otherUnusedAction, onWechatLogin, 1)))
    }
}

/** Recomposes the sign-in screen (LoginScreen) with the same arguments. */
class LoginScreenRestart(
    private val uiState: OrderUiState,
    private val onWechatLogin: () -> Any?,
    private val unusedCallback: (Any?) -> Any?,
    private val unusedAction: () -> Any?,
    private val otherUnusedAction: () -> Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored and the stored changed value goes through restartFlags. The
     * call's argument order differs from the constructor's, with onWechatLogin second.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SupplierComponents.LoginScreen(uiState, onWechatLogin, unusedCallback, unusedAction, otherUnusedAction, composer, restartFlags(changed))
}

/** Recomposes PromptDialog with the same arguments. */
class PromptDialogRestart(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val onConfirm: () -> Any?,
    private val onDismiss: () -> Any?,
    private val isLoading: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The dialog is redrawn the same way: the stored arguments plus restartFlags(changed), with
     * the caller's flags dropped.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SupplierComponents.PromptDialog(title, message, confirmText, onConfirm, onDismiss, isLoading, composer, restartFlags(changed))
}
