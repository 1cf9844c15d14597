package unnamed

import java.util.concurrent.CancellationException
import ltd.zbjs.shopsupplier.data.SupplierDispatch
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError

/**
 * Loads the dispatch with [dispatchId] and stores it, or the error raised while loading it,
 * in the owner's detail state while the request is still the current one.
 */
class DispatchJob(
    private val owner: SupplierDispatchState,
    private val dispatchId: String,
    private val requestKey: Long,
) {

    /**
     * The load is applied only if both the caller's version and the key captured at
     * construction are still current. Otherwise a slow, outdated load would overwrite the state of
     * a newer request.
     */
    suspend fun invoke(version: Long) {
        try {
            val dispatch: SupplierDispatch = owner.repository.dispatch(dispatchId)
            if (owner.isCurrent(version) && requestKey == owner.detailKey) {
                val detail = owner.state.value.detail
                // The result is dropped if the detail is null or now shows a different dispatch.
                if (detail?.dispatchId == dispatchId) {
                    owner.state.value = owner.state.value.copy(
                        detail = DispatchDetailState(
                            dispatchId,
                            dispatch, false, null,
                        ),
                    )
                }
            }
        } catch (t: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a load
            // error.
            throw t
        } catch (e: Exception) {
            // This is the same staleness check as on success, so a failure of an outdated request
            // leaves the state untouched.
            if (owner.isCurrent(version) && requestKey == owner.detailKey) {
                val detail = owner.state.value.detail
                if (detail?.dispatchId == dispatchId) {
                    val current = owner.state.value
                    val currentDetail = owner.state.value.detail
                    // The existing detail is kept and only loading and error change. The success
                    // path instead builds a new detail from the id and document.
                    owner.state.value = current.copy(
                        detail = currentDetail?.copy(loading = false, error = dispatchError(e)),
                    )
                }
            }
        }
    }
}
