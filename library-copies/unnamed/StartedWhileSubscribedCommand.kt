/*
 * Maps subscriber count to sharing commands. Any subscriber starts sharing; with none, STOP is
 * emitted at once, then an effectively endless wait keeps the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StartedWhileSubscribedCommand(private val host: ScaleDefaultSpec) {
    suspend operator fun invoke(emitter: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            emitter.emit(SharingCommand.START)
        } else {
            delay(0L)
            emitter.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            emitter.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
