/*
 * Sends a supply-status change for one product, then forces a refresh and waits for it to finish.
 * This happens only while the request sequence is unchanged and the user is still logged in.
 */
package unnamed

import java.util.concurrent.CancellationException

import ltd.zbjs.shopsupplier.data.SupplierProduct

class SetSupplyStatusJob(
    private val viewModel: SupplierOrderViewModel,
    private val product: SupplierProduct,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The sequence is captured before the call, so a newer request during it cancels the
        // refresh.
        val requestSequence = viewModel.requestSequence
        try {
            viewModel.repository.setSupplyStatus(product)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestSequence == viewModel.requestSequence &&
                viewModel.stateFlow.value.loggedIn
            ) {
                // Even on failure the data is refreshed before the error is rethrown to the
                // caller.
                viewModel.refresh(true).join()
            }
            throw e
        }
        if (requestSequence == viewModel.requestSequence &&
            viewModel.stateFlow.value.loggedIn
        ) {
            viewModel.refresh(true).join()
        }
    }
}
