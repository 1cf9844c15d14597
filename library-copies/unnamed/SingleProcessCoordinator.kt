/*
 * Runs suspending blocks one at a time behind a Mutex. lock waits for the mutex, while tryLock
 * runs the block either way and passes it whether exclusive access was obtained.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

/**
 * 在互斥锁保护下执行挂起任务的执行器。
 *
 * @property mutex 互斥锁，保证同一时刻只有一个任务在 lock 中执行
 */
class SingleProcessCoordinator(filePath: String) {
    val mutex = Mutex()

    val version = ValueHolder(4)

    val requestQueue = SettingsFlow(3, BufferPolicy(2, null, 1))

    fun currentVersion(): Int? = (version.value as AtomicInteger).get()

    suspend fun lock(block: CoroutineCallback): Any? {
        mutex.lock()
        try {
            return block()
        } finally {
            // Unlocking in finally frees the mutex even when block throws or is cancelled.
            mutex.unlock()
        }
    }

    // 尝试获取锁（不等待），只有成功获取时才在结束后释放
    suspend fun tryLock(block: suspend (acquired: Boolean) -> Any?): Any? {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
