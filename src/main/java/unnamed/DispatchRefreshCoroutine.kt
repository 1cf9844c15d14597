/*
 * Reloads the supplier's dispatch demand and dispatch list from the repository into
 * controller.state. A result is applied only while isCurrent(version) holds and the request key
 * still matches, so a superseded load is discarded. Other exceptions become error text through
 * dispatchError. Cancellation is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import ltd.zbjs.shopsupplier.data.DispatchDemand
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError

internal suspend fun refreshDemand(
    controller: SupplierDispatchState,
    requestKey: Long,
    version: Long
) {
    try {
        val demand: DispatchDemand = controller.repository.dispatchDemand()
        // Results of superseded requests are dropped.
        if (!controller.isCurrent(version) || requestKey != controller.demandKey) return
        val current = controller.state.value
        val previous = current.demand
        // For example, a previous digest "a" and a new "b" count as a change and clear the
        // selection. A first load, where previous is null, never counts as one.
        val demandChanged = previous != null && (
                previous.previewDigest != demand.previewDigest ||
                        previous.dateFrom != demand.dateFrom ||
                        previous.dateTo != demand.dateTo
                )
        val nextSelected = if (demandChanged) emptyMap() else current.selected
        controller.state.value = current.copy(
            demand = demand,
            demandLoading = false,
            demandFresh = true,
            demandError = if (demandChanged && current.selected.isNotEmpty() && current.operation == null) {
                "需求已更新，原选择已清除，请按最新数量重新核对。"
            } else {
                null
            },
            selected = nextSelected
        )
    } catch (e: CancellationException) {
        // Caught first so cancellation is never recorded as a demand error.
        throw e
    } catch (e: Exception) {
        // Same staleness check as on success, so an old failure cannot overwrite newer state.
        if (controller.isCurrent(version) && requestKey == controller.demandKey) {
            controller.state.value = controller.state.value.copy(
                demandLoading = false,
                demandFresh = false,
                demandError = dispatchError(e)
            )
        }
    }
}

internal suspend fun refreshDispatches(
    controller: SupplierDispatchState,
    requestKey: Long,
    version: Long
) {
    try {
        val documents: List<*> = controller.repository.dispatches()
        // Checked against listKey, not demandKey, so list and demand requests are superseded
        // independently.
        if (controller.isCurrent(version) && requestKey == controller.listKey) {
            controller.state.value = controller.state.value.copy(
                documents = documents,
                listLoading = false,
                listError = null
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (controller.isCurrent(version) && requestKey == controller.listKey) {
            // Existing documents are kept on failure; only the loading flag and error change.
            controller.state.value = controller.state.value.copy(
                listLoading = false,
                listError = dispatchError(e)
            )
        }
    }
}
