package unnamed

import java.util.concurrent.CancellationException
import ltd.zbjs.shopsupplier.data.SupplierDispatch
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError

/**
 * Loads the dispatch for [key] and stores it, or the error raised while loading it,
 * in the owner's detail state while the request is still the current one.
 */
class DispatchJob(
    private val owner: SupplierDispatchState,
    private val key: String,
    private val generation: Long,
) {

    /**
     * The load is applied only if both the caller's generation and the one captured at
     * construction are still current. Otherwise a slow, outdated load would overwrite the state of
     * a newer request.
     */
    suspend fun invoke(currentGeneration: Long) {
        try {
            val dispatch: SupplierDispatch = owner.repository.dispatch(key)
            if (owner.isCurrent(currentGeneration) && generation == owner.detailKey) {
                val detail = owner.state.value.detail
                // The result is dropped if the detail is null or now shows a different dispatch.
                if (detail?.dispatchId == key) {
                    owner.state.value = owner.state.value.copy(
                        detail = DispatchDetailState(
                            key,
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
            if (owner.isCurrent(currentGeneration) && generation == owner.detailKey) {
                val detail = owner.state.value.detail
                if (detail?.dispatchId == key) {
                    val current = owner.state.value
                    val currentDetail = owner.state.value.detail
                    // The existing detail is kept and only loading and error change. The success
                    // path instead builds a new detail from the key and document.
                    owner.state.value = current.copy(
                        detail = currentDetail?.copy(loading = false, error = dispatchError(e)),
                    )
                }
            }
        }
    }
}
