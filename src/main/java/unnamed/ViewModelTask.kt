package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage
import ltd.zbjs.shopsupplier.data.SupplierLoginResult
import ltd.zbjs.shopsupplier.wxapi.WXEntryActivity

/**
 * The view model's background tasks: 0 follows sign-in and sign-out, 2 keeps the realtime link
 * open while signed in, 3 refreshes on the server's invalidations (and marks a changed open purchase
 * order's detail stale), 4 signs in with the code
 * WeChat hands back.
 */
class ViewModelTask(
    private val viewModel: SupplierOrderViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow
        when (kind) {
            // distinctUntilChanged then drop(1) skips the identity present at start, which
            // StartupTask handles, so only later sign-ins and sign-outs act here.
            0 -> viewModel.userIdentity.distinctUntilChanged().drop(1).collect { identity ->
                if (identity != null) {
                    startSession(viewModel)
                } else {
                    // Dispatch work stops first. The view model resets only if a session was
                    // shown.
                    viewModel.dispatchController.enabled.set(false)
                    if (state.value.loggedIn) viewModel.reset()
                }
            }
            // No drop here, so the identity at start opens or closes the link at once.
            2 -> viewModel.userIdentity.distinctUntilChanged().collect { identity ->
                if (identity != null) viewModel.realtime.start() else viewModel.realtime.disconnect()
            }
            3 -> viewModel.realtime.events.collect {
                // Every invalidation refreshes while signed in, whatever it names.
                if (state.value.loggedIn) viewModel.refresh(true)
                // A change to the open purchase order, other than a decision sent from here, leaves
                // its detail stale: confirming then asks for a reload first.
                val details = state.value.details
                if (details?.order?.id == it.invalidation.aggregateId && details.submitResult?.status.let { status -> status == null || status == OrderStatus.Confirming }) {
                    state.value = state.value.copy(details = details.copy(fresh = false))
                }
            }
            else -> {
                // Waits for one WeChat response, then stops listening.
                val response = WXEntryActivity.responses.first()
                // A cancelled or refused authorisation just ends the attempt.
                if (response.errCode != 0) {
                    state.value = state.value.copy(loggingIn = false)
                    return
                }
                // Cancellation is rethrown so the task ends instead of showing an error.
                val result = try {
                    viewModel.repository.wechatLogin(response.code)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.setErrorMessage(requestErrorMessage(e))
                    return
                }
                // A new session ends the attempt through the session watch; a supplier still
                // waiting for approval sees the pending page.
                if (result is SupplierLoginResult.Pending) {
                    state.value = state.value.copy(loggingIn = false, pendingLogin = result)
                }
            }
        }
    }
}

/** Marks the user signed in and loads the workbench, today's dispatch demand and records. */
internal fun startSession(viewModel: SupplierOrderViewModel) {
    // Clears the pending sign-up and the sign-in flag before any load starts.
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loggedIn = true, loggingIn = false, pendingLogin = null)
    // Dispatch work is enabled before refresh starts the loads.
    viewModel.dispatchController.enabled.set(true)
    viewModel.refresh()
}
