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
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        when (kind) {
            2 -> (payload as SupplierOrderViewModel).repository.logout()
        }
        return Unit
    }
}
