/*
 * Keeps one OkHttp WebSocket open while started and publishes connection state through a StateFlow
 * and events through a SharedFlow. start and disconnect set shouldConnect. connect fetches a
 * ticket and opens the socket, and scheduleReconnect retries with growing delays. connectAttempt
 * works as a generation counter: start, disconnect and each reconnect bump it, and work that
 * carries an older number returns without effect.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import ltd.zbjs.shopsupplier.data.RealtimeTicket

class RealtimeConnectionManager(
    val client: OkHttpClient,
    val gson: Gson,
    val ticketSource: suspend () -> RealtimeTicket
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later reconnect launches
     * still run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val nextRef = AtomicLong(1L)
    val connectAttempt = AtomicLong(0L)
    var socket: WebSocket? = null
    var reconnectJob: Job? = null
    var heartbeatJob: Job? = null
    var shouldConnect = false
    var retryIndex = 0
    val _state = MutableStateFlow(ConnectionState.Offline)
    val state: StateFlow<ConnectionState> = _state
    /**
     * Up to 64 events can be buffered beyond slow collectors before emitters must wait.
     */
    val _events = MutableSharedFlow<RealtimeEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<RealtimeEvent> = _events
    val subscriptions = LinkedHashSet<String>()

    /** Connects once signed in; while started (connecting, connected or waiting to retry) it does nothing. */
    @Synchronized
    fun start() {
        if (shouldConnect) return
        shouldConnect = true
        retryIndex = 0
        // The new attempt number tags this connect, and any older pending work sees a mismatch and
        // stops.
        val attempt = connectAttempt.incrementAndGet()
        reconnectJob = scope.launch { connect(attempt) }
    }

    @Synchronized
    fun disconnect() {
        shouldConnect = false
        // Bumping the counter invalidates a connect or a scheduled retry that still holds the old
        // attempt.
        connectAttempt.incrementAndGet(); reconnectJob?.cancel(); heartbeatJob?.cancel()
        socket?.close(1000, "logout"); socket = null; _state.value = ConnectionState.Offline; synchronized(subscriptions) { subscriptions.clear() }
    }

    suspend fun connect(attempt: Long) {
        synchronized(this) {
            // The ticket fetch below suspends and runs outside the lock, so this check is repeated
            // once the ticket arrives.
            if (!shouldConnect || attempt != connectAttempt.get()) return
            // A retryIndex of 0 means the first try after start.
            _state.value = if (retryIndex == 0) ConnectionState.Connecting else ConnectionState.Reconnecting
        }
        runCatching { ticketSource() }
            .onSuccess { ticket ->
                synchronized(this) {
                    if (shouldConnect && attempt == connectAttempt.get()) {
                        runCatching {
                            val url = socketUrlWithTicket(ticket.socketUrl, ticket.ticket)
                            val builder = Request.Builder()
                            builder.url(url)
                            socket = client.newWebSocket(
                                builder.build(),
                                RealtimeSocketListener(this@RealtimeConnectionManager, attempt, ticket)
                            )
                        }.onFailure { scheduleReconnect(attempt) }
                    }
                }
            }
            .onFailure { scheduleReconnect(attempt) }
    }

    fun scheduleReconnect(expectedAttempt: Long) {
        synchronized(this) {
            // Only one caller per attempt can reschedule; a second failure report for the same
            // attempt returns here.
            if (!connectAttempt.compareAndSet(expectedAttempt, expectedAttempt + 1)) return
            heartbeatJob?.cancel(); socket?.cancel(); socket = null
            if (!shouldConnect) { _state.value = ConnectionState.Offline; return }
            retryIndex += 1; reconnectJob?.cancel(); _state.value = ConnectionState.Reconnecting
            // The delay doubles per retry: 2 s at index 1, 4 s at index 2, 8 s at index 3, and
            // from index 5 the 32 s result is capped to 30 s.
            val delayMs = (1_000L shl retryIndex.coerceAtMost(5)).coerceAtMost(30_000L); reconnectJob = scope.launch { kotlinx.coroutines.delay(delayMs); connect(expectedAttempt + 1) }
        }
    }
}

/** The server's socket URL with the ticket (the upgrade carries no Authorization) and Phoenix's V2 frame format. */
fun socketUrlWithTicket(socketUrl: String, ticket: String): String =
    socketUrl.replaceFirst(Regex("^ws", RegexOption.IGNORE_CASE), "http").toHttpUrl().newBuilder()
        .setQueryParameter("ticket", ticket)
        .setQueryParameter("vsn", "2.0.0")
        .build()
        .toString()
