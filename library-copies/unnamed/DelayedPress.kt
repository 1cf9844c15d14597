/*
 * Waits pressIndicationDelay, emits the press to the sink, then stores it on the target node: as
 * pendingPress in one method and as heldPress in the other.
 */
package unnamed

import kotlinx.coroutines.delay

internal object DelayedPress {
    suspend fun emitPendingPress(interactions: InteractionSink, press: PressEvent, target: PressNode) {
        delay(pressIndicationDelay)
        interactions.emit(press)
        target.pendingPress = press
    }

    suspend fun emitHeldPress(interactions: InteractionSink, press: PressEvent, target: PressNode) {
        delay(pressIndicationDelay)
        interactions.emit(press)
        target.heldPress = press
    }
}
