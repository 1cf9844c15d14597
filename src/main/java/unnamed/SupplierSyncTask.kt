/*
 * Reloads the repository snapshot and publishes it only if no newer request or refresh began
 * meanwhile and the user is still logged in. It then refreshes demands and dispatches when
 * dispatching is enabled, and reopens any open detail.
 */
package unnamed

import ltd.zbjs.shopsupplier.data.CurrentDemand

class SupplierSyncTask(
    private val owner: SupplierOrderViewModel,
    private val expectedRefresh: Long,
    private val expectedSubmit: Long
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The sequence is captured before the suspending load, so a request started during it
        // fails the check below.
        val requestSequence = owner.requestSequence
        val mutableState = owner.stateFlow
        val snapshot = owner.repository.loadAll()
        val current = mutableState.value
        if (requestSequence == owner.requestSequence && expectedRefresh == owner.refreshSequence && current.loggedIn) {
            // demand becomes null only when submitSequence still equals the value captured at
            // creation.
            val demand: CurrentDemand? = if (expectedSubmit == owner.submitSequence) null else current.demand
            mutableState.value = current.copy(
                loading = false,
                snapshot = snapshot,
                demand = demand
            )
            val dispatchController = owner.dispatchController
            if (dispatchController.enabled.get()) {
                dispatchController.refreshDemands()
                dispatchController.refreshDispatches()
                val dispatchState = dispatchController.state.value
                dispatchState.detail?.let { dispatchController.openDocument(it.dispatchId) }
            }
        }
    }
}
