package unnamed

/**
 * 刷新投递器。
 *
 * kind 0：刷新 services.cache；
 * kind 1：刷新 services.sync。
 *
 * @property host 刷新的目标 host
 */
class RefreshTask(private val kind: Int, private val host: RefreshHost) {
    suspend operator fun invoke() {
        when (kind) {
            // Any kind other than 0 refreshes sync.
            0 -> host.services.cache.refresh()
            else -> host.services.sync.refresh()
        }
    }
}
