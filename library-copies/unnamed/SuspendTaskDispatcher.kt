package unnamed

/**
 * 单任务投递器。
 *
 * kind 0：直接执行单个 suspend 任务并返回其结果；
 * kind 1：取出 Feed 的单个元素并通知 listener；
 * kind 2：通过仓库退出登录；
 * kind 3：准备 Cleanup 后取出其单个元素并通知 listener，最后标记完成。
 *
 * @property kind 任务类型
 * @property payload 任务载体（类型由 kind 约定）
 */
class SuspendTaskDispatcher(
    private val kind: Int,
    private val payload: Any,
) {
    suspend operator fun invoke(): Any? {
        when (kind) {
            // Only kind 0 returns the task's own result; every other kind returns Unit.
            0 -> return (payload as Step).invoke()
            1 -> {
                // payload must match kind. A payload of another type fails the cast with
                // ClassCastException.
                val feed = payload as Feed
                val element = feed.next()
                // An empty feed notifies no one.
                if (element != null) {
                    // With a null listener, next() has still been called.
                    feed.listener?.onItem(element.first, element.second.value)
                }
            }
            else -> {
                val cleanup = payload as Cleanup
                // prepare runs before next so the element comes from prepared state.
                cleanup.prepare()
                val element = cleanup.next()
                if (element != null) {
                    cleanup.listener?.onItem(element.first, element.second.value)
                }
                // done is set even when no element was available.
                cleanup.done = true
            }
        }
        return Unit
    }
}
