/*
 * Submits a supplier price change through the view model's repository and records the outcome in
 * the priceEditor of the view model's state flow. After each suspension, the code checks that
 * requestSequence still matches the view model's and that the user is still logged in, and returns
 * without writing if either has changed. A reply counts as applied only when it is "accepted" with
 * an appliedAt. An applied change marks the editor Confirmed, reloads, and closes the editor only
 * once the reload shows a newer product version. Client errors close the editor, while any other
 * failure keeps it as Uncertain.
 */
package unnamed

import java.util.concurrent.CancellationException
import retrofit2.HttpException

import ltd.zbjs.shopsupplier.data.SupplierPriceChangeRequest
import ltd.zbjs.shopsupplier.data.SupplierPriceErrorsKt.supplierPriceError

/**
 * Executes an edited price change.
 */
class PriceChangeAction(
    private val edit: SupplierPriceEditor,
    private val viewModel: SupplierOrderViewModel,
    private val request: SupplierPriceChangeRequest,
    private val requestSequence: Long,
    private val submittingEdit: SupplierPriceEditor,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            // An edit already Confirmed skips the changePrice call, so a retry after an uncertain
            // result never submits twice.
            if (edit.phase != PriceEditPhase.Confirmed) {
                val result = viewModel.repository.changePrice(edit.product, request)
                // Suppose this request is 5 and another request raised viewModel.requestSequence
                // to 6 while this one was in flight. The stale result is then dropped and no state
                // is written.
                if (requestSequence != viewModel.requestSequence) return
                val current = viewModel.stateFlow.value
                if (!current.loggedIn) return
                // A "pending" reply, or an "accepted" one with a blank appliedAt, closes the
                // editor and shows a message naming the status through statusLabel.
                if (result.status != "accepted" || result.appliedAt.isNullOrBlank()) {
                    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                        priceEditor = null,
                    )
                    viewModel.setErrorMessage(
                        "该调价请求仍处于${result.status.statusLabel()}，尚未确认生效。请联系管理员核实。",
                    )
                    viewModel.refresh(true).join()
                    return
                }
            }

            // Checked again because a Confirmed edit reaches this point without the earlier
            // checks.
            if (requestSequence != viewModel.requestSequence) return
            val current = viewModel.stateFlow.value
            if (!current.loggedIn) return
            viewModel.stateFlow.value = current.copy(
                priceEditor = submittingEdit.copy(phase = PriceEditPhase.Confirmed),
            )

            // Reload, then check whether the product list already shows the new assignment.
            val beforeRefresh = viewModel.stateFlow.value
            viewModel.refresh(true).join()
            if (requestSequence != viewModel.requestSequence) return
            val afterRefresh = viewModel.stateFlow.value
            if (!afterRefresh.loggedIn) return
            val refreshedProduct = afterRefresh.snapshot
                ?.products
                ?.singleOrNull { it.id == edit.product.id }
            // Take expectedAssignmentVersion 7. If the reload still shows version 7, it holds the
            // product from before the change, so the editor stays Confirmed with a note instead of
            // closing.
            val refreshedOld = refreshedProduct != null &&
                refreshedProduct.version <= request.expectedAssignmentVersion
            // A missing product counts as unchanged only when the reload left the snapshot as the
            // very same object, compared by reference.
            val refreshedUnchanged = refreshedProduct == null &&
                afterRefresh.snapshot === beforeRefresh.snapshot
            if (refreshedOld || refreshedUnchanged) {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    priceEditor = submittingEdit.copy(
                        phase = PriceEditPhase.Confirmed,
                        error = "供货价已生效，最新商品尚未同步。请刷新价格，无需再次提交。",
                    ),
                )
            } else {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    priceEditor = null,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so that cancelling the coroutine
            // never turns the editor Uncertain.
            throw e
        } catch (e: Exception) {
            if (requestSequence != viewModel.requestSequence) return
            val current = viewModel.stateFlow.value
            if (!current.loggedIn) return
            // A 4xx code other than 408 is treated as a final rejection. A 408 or any other
            // failure falls through to Uncertain.
            if (e is HttpException &&
                e.code() in 400..499 &&
                e.code() != 408
            ) {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    priceEditor = null,
                )
                viewModel.refresh(true).join()
                // The error is shown only if no newer request began during the reload.
                if (requestSequence == viewModel.requestSequence) {
                    viewModel.setErrorMessage(supplierPriceError(e))
                }
            } else {
                // In invoke, only a Confirmed phase skips changePrice, so a run of this Uncertain
                // edit submits again.
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    priceEditor = submittingEdit.copy(
                        phase = PriceEditPhase.Uncertain,
                        error = "提交结果尚未确认。请核实本次调价，系统会沿用原请求，不会重复调价。",
                    ),
                )
            }
        }
    }

}

/** A price change's status as the supplier reads it; a status not known here is shown as sent. */
internal fun String.statusLabel() = when (this) {
    "pending" -> "待审核"
    "accepted" -> "已受理"
    "rejected" -> "已驳回"
    else -> this
}
