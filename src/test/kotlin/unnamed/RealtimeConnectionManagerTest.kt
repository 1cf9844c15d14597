/*
 * Tests the app's realtime manager against ShopServer's Phoenix socket: each test has a fresh
 * server, a session saved before it, and a disconnect and close after it. The manager moves
 * through ConnectionState values, records the joined supplier:sup-1 topic in subscriptions, and
 * emits invalidations on its events flow. Every connect takes a new number from connectAttempt. A
 * RealtimeSocketListener is bound to one number, and its callbacks must change nothing once the
 * number has moved on. A heartbeat task, run here on a TestCoroutineScheduler, sends one message
 * per 25 s and reconnects when a pending reply is overdue.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.withTimeout
import ltd.zbjs.shopsupplier.SupplierApplication
import ltd.zbjs.shopsupplier.data.SessionTokens
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopServer

/** The app's realtime manager (its graph's settings) against the shop server stand-in's Phoenix socket. */
@RunWith(RobolectricTestRunner::class)
class RealtimeConnectionManagerTest {
    private val shop = ShopServer().start()
    private val graph = ApplicationProvider.getApplicationContext<SupplierApplication>().graph
    /**
     * The manager belongs to the application graph, so stop() must disconnect it after each test.
     */
    private val manager = graph.realtime

    @Before
    fun signIn() = runBlocking {
        // shop.signIn() returns an access and refresh token pair. Saving it gives the manager a
        // session to connect with.
        val (access, refresh) = shop.signIn()
        graph.sessionStore.clear()
        graph.sessionStore.save(SessionTokens(access, refresh))
    }

    @After
    fun stop() {
        manager.disconnect()
        shop.close()
    }

    /**
     * Checks the condition every 20 ms for up to 10 s of wall-clock time and fails with the
     * description if it never holds. The manager changes state on its own threads.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Reads subscriptions while holding its monitor.
     */
    private fun joined() = synchronized(manager.subscriptions) { "supplier:sup-1" in manager.subscriptions }

    @Test
    fun connectsJoinsAndDeliversAChangeOnTheServerAsAnEvent() = runBlocking {
        manager.start()
        await("connected") { manager.state.value == ConnectionState.Connected && joined() }
        // The collector must be subscribed before the write, or the event could be emitted with no
        // one listening and be missed. onSubscription completes subscribed to signal this.
        val subscribed = CompletableDeferred<Unit>()
        val event = async(Dispatchers.Default) { withTimeout(10_000) { manager.events.onSubscription { subscribed.complete(Unit) }.first() } }
        subscribed.await()
        val apple = graph.repository.loadAll().products.first { it.id == "as-1" }
        // Toggling as-1's supply makes the server push an invalidation on the supplier topic.
        graph.repository.setSupplyStatus(apple)
        val change = event.await()
        assertEquals("supplier:sup-1", change.topic)
        assertEquals(listOf("assignment.supply_status_changed", "assignment", "as-1"),
            change.invalidation.let { listOf(it.eventType, it.aggregateType, it.aggregateId) })
        // The test reads Offline right after disconnect returns, so the state must already be set
        // by then.
        manager.disconnect()
        assertEquals(ConnectionState.Offline, manager.state.value)
    }

    @Test
    fun aDroppedSocketReconnectsAfterTheBackOff() {
        val states = CopyOnWriteArrayList<ConnectionState>()
        // Records states from a background scope. A StateFlow collector can miss intermediate
        // values, so only the order of distinct states is compared below.
        val watcher = CoroutineScope(Dispatchers.Default).apply { launch { manager.state.collect { states += it } } }
        manager.start()
        await("connected") { manager.state.value == ConnectionState.Connected }
        // Start time for measuring the back-off.
        val dropped = System.currentTimeMillis()
        shop.dropSockets()
        await("reconnecting") { manager.state.value == ConnectionState.Reconnecting }
        await("connected again") { manager.state.value == ConnectionState.Connected && joined() }
        assertTrue("waited the first back-off of 2 s", System.currentTimeMillis() - dropped >= 2_000)
        // After a successful reconnect retryIndex is back at 0.
        assertEquals(0, manager.retryIndex)
        await("watcher saw connected again") { states.lastOrNull() == ConnectionState.Connected }
        watcher.cancel()
        // Collapses consecutive repeats, so the history reads as a list of transitions.
        val seen = states.fold(listOf<ConnectionState>()) { shown, state -> if (shown.lastOrNull() == state) shown else shown + state }
        assertEquals(listOf(ConnectionState.Connected, ConnectionState.Reconnecting, ConnectionState.Connected), seen.takeLast(3))
    }

    @Test
    fun callbacksOfAStaleAttemptChangeNothing() = runBlocking {
        manager.start()
        await("connected") { manager.state.value == ConnectionState.Connected && joined() }
        // The current attempt. A listener built for attempt - 1 acts as a socket from an earlier
        // connect.
        val attempt = manager.connectAttempt.get()
        // The ticket is valid, so only the attempt number makes this listener stale.
        val ticket = graph.repository.ticket()
        val stale = RealtimeSocketListener(manager, attempt - 1, ticket)
        val oldSocket = FakeSocket()
        val subscribed = CompletableDeferred<Unit>()
        // Waits at most 1 s for an event; null means none was delivered.
        val events = async(Dispatchers.Default) {
            runCatching { withTimeout(1_000) { manager.events.onSubscription { subscribed.complete(Unit) }.first() } }.getOrNull()
        }
        subscribed.await()
        // A 101 handshake response of the kind OkHttp passes to onOpen.
        stale.onOpen(oldSocket, Response.Builder().request(Request.Builder().url("http://127.0.0.1:18080/socket/websocket").build())
            .protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build())
        // A message shaped as an invalidate on the joined supplier topic.
        stale.onMessage(oldSocket, """[null,null,"supplier:sup-1","invalidate",{"eventId":"e","eventType":"t","sourceType":"s","sourceId":"i","insertedAt":"x"}]""")
        stale.onFailure(oldSocket, IOException("old socket"), null)
        stale.onClosed(oldSocket, 1006, "gone")
        // Nothing was emitted for the stale socket's message.
        assertEquals(null, events.await())
        assertTrue("the stale socket is dropped, nothing sent on it", oldSocket.cancelled && oldSocket.sent.isEmpty())
        // The stale failure and close started no new attempt and left the state unchanged.
        assertEquals(attempt, manager.connectAttempt.get())
        assertEquals(ConnectionState.Connected, manager.state.value)
    }

    @Test
    fun theHeartbeatIsAnsweredAndAnOverdueReplyReconnects() = runBlocking {
        // the listener and socket of one attempt, as connect() opens them; the heartbeat runs on virtual time
        manager.shouldConnect = true
        // Takes a new attempt number as connect() does, so this listener is the current one.
        val attempt = manager.connectAttempt.incrementAndGet()
        val ticket = graph.repository.ticket()
        val listener = RealtimeSocketListener(manager, attempt, ticket)
        // socketUrlWithTicket puts the ticket into the socket URL.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(socketUrlWithTicket(ticket.socketUrl, ticket.ticket)).build(), listener)
        // The manager must hold this socket for the listener's callbacks and the heartbeat to act
        // on it.
        manager.socket = socket
        // pending holds replies still awaited, keyed by ref. Once the topic is joined and pending
        // is empty, the join reply has arrived.
        await("joined") { joined() && listener.pending.isEmpty() }
        val scheduler = TestCoroutineScheduler()
        val heartbeat = CoroutineScope(StandardTestDispatcher(scheduler))
        @Suppress("UNCHECKED_CAST")
        heartbeat.launch(block = TaskCoroutine(manager, attempt, listener, socket, null, 1) as suspend CoroutineScope.() -> Unit)
        // nextRef is consumed for each message sent. Advancing just past 25 s must use exactly one
        // ref, for one heartbeat.
        val refs = manager.nextRef.get()
        scheduler.advanceTimeBy(25_001)
        assertEquals("one heartbeat sent", refs + 1, manager.nextRef.get())
        // The server's reply comes back on the real socket and clears the pending entry.
        await("heartbeat answered") { listener.pending.isEmpty() }

        // A pending reply stamped 46 s ago on the nanoTime clock, so it is overdue at the next
        // heartbeat tick.
        listener.pending["9999"] = PendingReply("phoenix", null, System.nanoTime() - 46_000_000_000L)
        scheduler.advanceTimeBy(25_000)
        // The overdue reply drops the connection: the state is Reconnecting and a new attempt
        // number has been taken.
        assertEquals(ConnectionState.Reconnecting, manager.state.value)
        assertEquals(attempt + 1, manager.connectAttempt.get())
        // Stops the heartbeat; the disconnect in stop() handles the rest.
        heartbeat.cancel()
    }

    /**
     * Records sends and cancel, so the stale-attempt test can check that the listener dropped the
     * socket without writing to it.
     */
    private class FakeSocket : WebSocket {
        val sent = CopyOnWriteArrayList<String>()
        @Volatile var cancelled = false
        override fun request() = Request.Builder().url("http://127.0.0.1:18080/socket/websocket").build()
        override fun queueSize() = 0L
        /**
         * Every text send is accepted and kept.
         */
        override fun send(text: String) = sent.add(text)
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = true
        override fun cancel() { cancelled = true }
    }
}
