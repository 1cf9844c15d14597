package unnamed

/**
 * 单任务投递器。
 *
 * kind 2：通过仓库退出登录；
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
