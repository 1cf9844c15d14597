/*
 * Launches a reconnect loop, checks connectivity once, then reports that result in a second
 * coroutine; only isConnected suspends the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReconnectWatcher(private val scope: CoroutineScope, private val host: Host, private val onChanged: Pipeline) {
    suspend operator fun invoke(connectivity: Fetcher, timestamp: Offset) {
        scope.launch { reconnectLoop(this@ReconnectWatcher.host, timestamp.value, onChanged) }
        val connected = connectivity.isConnected()
        scope.launch { reportConnectivity(host, connected, onChanged) }
    }
}
