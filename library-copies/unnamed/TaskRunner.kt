package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

/**
 * Base class that tracks whether a block started through [perform] is still running.
 */
abstract class TaskRunner(
    val host: WallpaperHost,
    val handler: Function2<Any?, Any?, Any?>,
    var pendingTask: TaskHandle,
) {

    var running = false
    val queue = TaskQueue(10)

    /**
     * Runs [block] in its own supervised scope and marks this runner as busy meanwhile.
     */
    suspend fun perform(block: suspend CoroutineScope.() -> Unit) {
        // supervisorScope returns only after every child started by block has finished, and a
        // failing child does not cancel its siblings.
        // running is reset even when block throws or the caller is cancelled.
        running = true
        try {
            supervisorScope { block() }
        } finally {
            running = false
        }
    }

    companion object {
        /**
         * Runs every task of the given list.
         */
        fun runAll(batcher: TaskList) {
            val items = batcher.items
            val size = items.size
            // Tasks run in list order.
            for (index in 0 until size) {
                items[index].run()
            }
        }
    }
}
