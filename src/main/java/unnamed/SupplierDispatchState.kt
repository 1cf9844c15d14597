package unnamed

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ltd.zbjs.shopsupplier.data.DispatchCreateLine
import ltd.zbjs.shopsupplier.data.DispatchCreateRequest
import ltd.zbjs.shopsupplier.data.DispatchDemand
import ltd.zbjs.shopsupplier.data.DispatchDemandLine
import ltd.zbjs.shopsupplier.data.SupplierRepository
import ltd.zbjs.shopsupplier.data.DispatchModelsKt.parseDispatchQuantity
import unnamed.DispatchSubmit.submitDispatch

/**
 * Today's dispatch demand, the chosen lines and quantities, the dispatch being submitted, the
 * dispatch records and the opened record. Every load carries the view model's request sequence
 * ([isCurrent]) and its own key, so a result a reset or a newer load has overtaken is dropped.
 */
class SupplierDispatchState(
    private val scope: CoroutineScope,
    @JvmField val repository: SupplierRepository,
    private val requestSequence: () -> Long,
) {
    @JvmField val state = MutableStateFlow(DispatchUiState())
    /**
     * Every job [start] launches, in launch order. Each one gets a completion handler.
     */
    @JvmField val jobs: MutableSet<Job> = LinkedHashSet()
    /**
     * Set true by startSession and false on sign-out, from the view model's session watch.
     */
    @JvmField val enabled = AtomicBoolean(false)
    /**
     * Keys only grow. Each load takes a new key first, so any earlier load of the same kind no
     * longer matches.
     */
    @JvmField var listKey = 0L
    @JvmField var detailKey = 0L
    @JvmField var demandKey = 0L
    /**
     * Taken anew for each send, and checked by [isDispatchActive].
     */
    @JvmField var submitKey = 0L

    /**
     * A reset or any newer request advances the sequence, which makes older versions stale.
     */
    fun isCurrent(version: Long) = version == requestSequence()

    fun isDispatchActive(submitId: Long) = submitId == submitKey

    private fun start(block: suspend (Long) -> Unit) {
        // Read before launching, so a reset that comes before the result still marks it stale.
        val version = requestSequence()
        val job = scope.launch { block(version) }
        jobs.add(job)
        @Suppress("UNCHECKED_CAST")
        job.invokeOnCompletion(CaptureLambda(28, this, job) as (Throwable?) -> Unit)
    }

    fun refreshDemands() {
        // Bumping the key makes any demand load still in flight stale.
        val key = ++demandKey
        state.value = state.value.copy(demandLoading = true)
        start { refreshDemand(this, key, it) }
    }

    fun refreshDispatches() {
        val key = ++listKey
        state.value = state.value.copy(listLoading = true)
        start { unnamed.refreshDispatches(this, key, it) }
    }

    /** Reloads the opened dispatch, keeping what is shown until the new copy arrives. */
    fun refreshDetail() {
        // No dispatch is open, so there is nothing to reload.
        val detail = state.value.detail ?: return
        val key = ++detailKey
        // The old error is cleared while the shown content stays until the new copy arrives.
        state.value = state.value.copy(detail = detail.copy(loading = true, error = null))
        start { DispatchJob(this, detail.dispatchId, key).invoke(it) }
    }

    fun openDocument(id: String) {
        // Replaces any dispatch already open before its load starts.
        state.value = state.value.copy(detail = DispatchDetailState(id, null, 6))
        refreshDetail()
    }

    fun closeDetail() {
        // With no load started, the bump alone makes a detail load in flight for the closed
        // dispatch stale.
        detailKey++
        state.value = state.value.copy(detail = null)
    }

    /** Chooses a line with its whole remaining quantity, or drops it. */
    fun select(line: DispatchDemandLine, chosen: Boolean) {
        // Keyed by lineKey, so choosing a line again resets its quantity to the whole remainder.
        val selected = state.value.selected
        state.value = state.value.copy(
            selected = if (chosen) selected + (line.lineKey to line.remainingBaseUnits) else selected - line.lineKey,
        )
    }

    fun setQuantity(lineKey: String, text: String) {
        // Stores the raw text, checked only at review. It adds the key even for a line not chosen.
        state.value = state.value.copy(selected = state.value.selected + (lineKey to text))
    }

    /** Builds the dispatch for review from a valid selection; its key is fixed from here on. */
    fun review() {
        val current = state.value
        // With no demand loaded there is nothing to review.
        val demand = current.demand ?: return
        if (!current.canSubmit() || !current.isSelectionValid()) return
        val lines = current.selectedLines().map {
            DispatchCreateLine(it.lineKey, parseDispatchQuantity(current.selected[it.lineKey]).toString())
        }
        // A fresh key for each review. Submit and every resend of an unconfirmed result send this
        // same request.
        val request = DispatchCreateRequest(
            "supplier-dispatch:" + UUID.randomUUID(), demand.dateFrom, demand.dateTo, demand.previewDigest, lines,
        )
        // Clears demandError for the review.
        state.value = current.copy(operation = DispatchOperation(request, demand), demandError = null)
    }

    /** Sends the reviewed dispatch, or resends an unconfirmed one unchanged to verify it. */
    fun submit() {
        val operation = state.value.operation ?: return
        // Only a reviewed or unconfirmed dispatch can be sent. While one is Submitting, another
        // call does nothing.
        if (operation.status != DispatchSubmitStatus.Reviewing && operation.status != DispatchSubmitStatus.Uncertain) return
        val submitId = ++submitKey
        // Marked Submitting before launching, so a repeated call stops at the status check above.
        state.value = state.value.copy(operation = operation.copy(status = DispatchSubmitStatus.Submitting, visible = true))
        start { submitDispatch(submitId, operation) }
    }

    /** Back from the review: an unconfirmed dispatch is kept to verify later, others are closed. */
    fun dismissOperation() {
        val operation = state.value.operation ?: return
        // A dispatch being sent cannot be dismissed.
        if (operation.status == DispatchSubmitStatus.Submitting) return
        state.value = state.value.copy(
            operation = if (operation.status == DispatchSubmitStatus.Uncertain) operation.copy(visible = false) else null,
        )
    }

    fun showOperation() {
        val operation = state.value.operation ?: return
        state.value = state.value.copy(operation = operation.copy(visible = true))
    }

    /** Closes a finished dispatch and its selection, to start the next one. */
    fun reset() {
        // Keeps the demand and the records. Only the operation and the selection are cleared.
        state.value = state.value.copy(operation = null, selected = emptyMap())
    }
}

/**
 * Every field defaults to its current value, so callers name only what changes.
 */
fun DispatchUiState.copy(
    demand: DispatchDemand? = this.demand,
    demandLoading: Boolean = this.demandLoading,
    demandFresh: Boolean = this.demandFresh,
    demandError: String? = this.demandError,
    selected: Map<String, String> = this.selected,
    operation: DispatchOperation? = this.operation,
    documents: List<*> = this.documents,
    listLoading: Boolean = this.listLoading,
    listError: String? = this.listError,
    detail: DispatchDetailState? = this.detail,
) = DispatchUiState(demand, demandLoading, demandFresh, demandError, selected, operation, documents, listLoading, listError, detail)

fun DispatchDetailState.copy(loading: Boolean, error: String?): DispatchDetailState = DispatchDetailState.copy(this, loading, error)
