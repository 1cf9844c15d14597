/*
 * Wraps a block with loading bookkeeping. Non-silent runs increment pendingCount and set loading,
 * and failures other than cancellation become an error message. Afterwards loading shows whether
 * counted runs remain.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage

class ToggleLoadingTask(
    private val isSilent: Boolean,
    private val owner: SupplierOrderViewModel,
    private val block: suspend () -> Unit,
    private val requestSequence: Long,
    private val reportCondition: Supplier<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val mutableState = owner.stateFlow
        if (!isSilent) {
            owner.pendingCount++
            mutableState.value = mutableState.value.copy(loading = true)
        }
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (requestSequence == owner.requestSequence && reportCondition.get()) {
                owner.setErrorMessage(requestErrorMessage(error))
            }
        } finally {
            // When a newer request has started, pendingCount and loading are left untouched. For
            // example, pendingCount 1 with no newer request drops to 0 and loading becomes false.
            if (requestSequence == owner.requestSequence) {
                if (!isSilent) {
                    owner.pendingCount--
                }
                mutableState.value = mutableState.value.copy(loading = owner.pendingCount > 0)
            }
        }
    }
}
