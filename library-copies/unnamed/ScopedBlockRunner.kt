/*
 * Runs block with a ScopedCollector built from holder and the given scope's coroutine context as
 * its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedBlockRunner(
    private val block: suspend ScopedCollector.() -> Unit,
    private val holder: ValueHolder,
) {

    suspend fun run(scope: CoroutineScope) {
        val collector = ScopedCollector(holder, scope.coroutineContext)
        block(collector)
    }
}
