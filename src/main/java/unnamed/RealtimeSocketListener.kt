/*
 * onOpen and onMessage do their work under the manager's lock, and reads and writes of
 * subscriptions also lock that set. A topic is added to subscriptions only after its join gets an
 * ok reply. An invalidation is emitted only when its topic is in subscriptions.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ltd.zbjs.shopsupplier.data.RealtimeInvalidation
import ltd.zbjs.shopsupplier.data.RealtimeTicket
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One socket of one connect attempt (Phoenix channels, V2 array frames): joins the ticket's topics,
 * keeps the heartbeat going, matches replies and hands invalidations to the manager's events. Once
 * the attempt is stale its callbacks change nothing; a failure or close reconnects this attempt.
 */
class RealtimeSocketListener(
    private val manager: RealtimeConnectionManager,
    private val attempt: Long,
    private val ticket: RealtimeTicket,
) : WebSocketListener() {
    /** Sent frames by ref, until their phx_reply arrives; the heartbeat times out on old ones. */
    val pending = ConcurrentHashMap<String, PendingReply>()

    /**
     * The attempt is stale once the manager no longer wants a connection, or once a newer attempt
     * has changed connectAttempt.
     */
    private fun current() = manager.shouldConnect && attempt == manager.connectAttempt.get()

    override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(manager) {
        // A stale attempt's socket is cancelled instead of being used.
        if (!current()) return webSocket.cancel()
        for (topic in ticket.topics) {
            // Each topic gets a fresh ref, sent as both join_ref and ref of the V2 frame
            // [join_ref, ref, topic, event, payload]. For example, ref "7" gives
            // ["7","7",topic,"phx_join",{}].
            val ref = manager.nextRef.getAndIncrement().toString()
            pending[ref] = PendingReply(topic, ref)
            webSocket.send(manager.gson.toJson(JsonArray().apply { add(ref); add(ref); add(topic); add("phx_join"); add(JsonObject()) }))
        }
        // Cancelling the previous heartbeat first leaves only the new one running.
        manager.heartbeatJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        manager.heartbeatJob = manager.scope.launch(block = TaskCoroutine(manager, attempt, this, webSocket, null, 1) as suspend CoroutineScope.() -> Unit)
        manager.retryIndex = 0
        manager._state.value = ConnectionState.Connected
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Parsing happens outside the lock; text that isn't a JSON array gives null and is dropped
        // below.
        val frame = runCatching { JsonParser.parseString(text).asJsonArray }.getOrNull()
        synchronized(manager) {
            if (!current() || frame == null || frame.size() != 5) return
            // Server pushes carry a JSON null ref, which becomes null here.
            val ref = frame[1].takeUnless { it.isJsonNull }?.asString
            val topic = frame[2].asString
            when (frame[3].asString) {
                "phx_reply" -> {
                    // The ref is removed on its reply, so a repeated or unknown reply finds
                    // nothing and is ignored.
                    val reply = ref?.let { pending.remove(it) } ?: return
                    val ok = frame[4].asJsonObject.get("status")?.asString == "ok"
                    // Heartbeat replies (no joinRef) only clear their pending entry.
                    if (reply.joinRef == null) return
                    // A rejected join reconnects the whole attempt rather than retrying that
                    // topic.
                    if (ok) synchronized(manager.subscriptions) { manager.subscriptions.add(reply.topic) } else manager.scheduleReconnect(attempt)
                }
                "phx_error", "phx_close" -> manager.scheduleReconnect(attempt)
                else -> if (synchronized(manager.subscriptions) { topic in manager.subscriptions }) {
                    // Gson reads the payload into RealtimeInvalidation, and tryEmit offers it
                    // without suspending.
                    manager._events.tryEmit(RealtimeEvent(topic, manager.gson.fromJson(frame[4], RealtimeInvalidation::class.java)))
                }
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with a normal close (1000); onClosed follows.
        webSocket.close(1000, null)
    }

    /**
     * Closed and failed sockets both pass their own attempt number to scheduleReconnect.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = manager.scheduleReconnect(attempt)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = manager.scheduleReconnect(attempt)
}
