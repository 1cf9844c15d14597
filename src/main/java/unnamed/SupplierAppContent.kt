package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ltd.zbjs.shopsupplier.data.SupplierLoginResult

/**
 * The root screen's page: the workbench once signed in, the pending page while the supplier's sign-up
 * waits, otherwise sign-in (the WeChat button is the sheet's last action; the others are not used).
 */
class SupplierAppContent(
    private val pending: SupplierLoginResult.Pending?,
    private val viewModel: SupplierOrderViewModel,
    private val uiState: State<OrderUiState>,
    private val dispatchUiState: State<DispatchUiState>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = content2(composer, changed) {
        val state = uiState.value
        // Sign-in is checked first, so the workbench shows even while [pending] is still set.
        when {
            // The connection state is collected only while the workbench is on screen.
            state.loggedIn -> SupplierComponents.WorkbenchScreen(
                state, viewModel.connectionState.collectAsState().value, viewModel, currentComposer, 0,
            )
            // Its two actions are WeChat sign-in again and the view model's reset.
            pending != null -> SupplierComponents.PendingLoginPanel(
                pending, state.loggingIn, viewModel::requestWechatLogin, viewModel::reset, currentComposer, 0,
            )
            else -> SupplierComponents.LoginScreen(state, viewModel::requestWechatLogin, {}, {}, {}, currentComposer, 0)
        }
    }
}
