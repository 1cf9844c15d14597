/*
 * Submits an accept-or-decline decision for a purchase order and writes the outcome into the view
 * model's state flow. Results are dropped if the request sequence has moved on, the user is logged
 * out, or no details are loaded. A failure is split into a definite server rejection or an unknown
 * outcome, and each leaves different error and submit-result state.
 */
package unnamed

import java.util.concurrent.CancellationException
import retrofit2.HttpException

import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage

class ConfirmOrderJob(
    private val viewModel: SupplierOrderViewModel,
    private val decision: OrderDecision,
    private val requestSequence: Long,
    private val submittingDecision: OrderDecision,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val purchaseOrder = viewModel.repository.updatePurchaseOrder(
                decision.order,
                decision.type.code
            )
            // A newer request or a logout makes this response stale, so it is ignored.
            if (requestSequence != viewModel.requestSequence || !viewModel.stateFlow.value.loggedIn) return
            val details = viewModel.stateFlow.value.details ?: return

            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                details = details.copy(
                    submitResult = submittingDecision.withStatus(OrderStatus.Confirmed),
                    order = purchaseOrder,
                    message = if (decision.type == OrderAction.Accept) {
                        "已确认接单，请按采购单备货。"
                    } else {
                        "已反馈无法供货。"
                    }
                )
            )
            // The order is reloaded and a refresh is forced only after the confirmed state has
            // been written.
            viewModel.reloadOrder()
            viewModel.refresh(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The sequence is read again after the failure, so a request started in the meantime
            // makes this error stale.
            val sequenceAfterFailure = viewModel.requestSequence

            if (requestSequence != sequenceAfterFailure || !viewModel.stateFlow.value.loggedIn) return
            val details = viewModel.stateFlow.value.details ?: return
            // Only a 4xx other than 408 counts as rejected; for example, 404 is a rejection, while
            // 408, 500 or a network exception leave the outcome unknown.
            val definiteServerRejection = e is HttpException &&
                e.code() in 400..499 && e.code() != 408
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                details = details.copy(
                    error = if (definiteServerRejection) {
                        requestErrorMessage(e)
                    } else {
                        "提交结果尚未确认。请核实本次操作，将沿用原请求，不会重复接单或取消。"
                    },
                    submitResult = if (definiteServerRejection) {
                        // A rejected submit clears the pending result.
                        null
                    } else {
                        // An unknown outcome keeps the decision marked as uncertain and shows a
                        // message that the original request will be reused.
                        submittingDecision.withStatus(OrderStatus.Uncertain)
                    }
                )
            )
            // Only a rejection triggers a forced refresh.
            if (definiteServerRejection) {
                viewModel.refresh(true)
            }
        }
    }
}
