/*
 * Fetches the order, then checks that neither the request counter nor the confirm counter has
 * moved since the task was made. Only then does it merge the result into the current details.
 */
package unnamed

import java.util.concurrent.CancellationException
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage

/** Reloads an opened purchase order's detail; a reset or a newer reload drops the result. */
class ReloadOrderTask(
    private val viewModel: SupplierOrderViewModel,
    private val details: OrderDetails,
    private val requestSequence: Long,
    private val confirmSequence: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = try {
            // details.order must be set when the task is created; the id comes from it.
            Result.success(viewModel.repository.purchaseOrder(details.order!!.id))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled reload stops instead of being stored as an
            // error.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Any reload or confirmation started since launch makes this result stale. For example, a
        // captured 3 against a current 4 drops it.
        if (requestSequence != viewModel.requestSequence || confirmSequence != viewModel.confirmSequence) return
        val current = viewModel.stateFlow.value.details ?: return
        // A failure keeps the previous order and sets fresh to false with the error message. A
        // success replaces the order and clears the error. Either way, busy ends.
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
            details = current.copy(
                order = result.getOrNull() ?: current.order,
                busy = false,
                fresh = result.isSuccess,
                error = result.exceptionOrNull()?.let { requestErrorMessage(it as Exception) },
            ),
        )
    }
}
