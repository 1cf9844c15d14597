// A stand-in of the shop's server for development and tests, not part of the app: its realtime part.
// Tickets, and the Phoenix (V2 JSON array frames) websocket at /socket/websocket that ShopServer
// upgrades to: joins, heartbeat replies, and an invalidation broadcast after each change.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket

class ShopSocket {
    /** Ticket -> (its topics, expiry in ms); a ticket opens one socket. */
    private val tickets = HashMap<String, Pair<List<String>, Long>>()
    private val clients = CopyOnWriteArrayList<Client>()
    /** The Phoenix event name that carries an invalidation. */
    var invalidationEvent = "invalidate"

    @Synchronized
    fun ticket(origin: HttpUrl, topics: List<String>): JsonObject {
        val ticket = UUID.randomUUID().toString()
        tickets[ticket] = topics to System.currentTimeMillis() + 60_000
        val socketUrl = "ws" + origin.newBuilder().encodedPath("/socket/websocket").build().toString().removePrefix("http")
        return obj("ticket" to ticket, "socketUrl" to socketUrl, "topics" to topics, "expiresIn" to 60)
    }

    /** The upgrade of /socket/websocket: any query parameter may carry the ticket. */
    @Synchronized
    fun upgrade(request: RecordedRequest): MockResponse {
        val url = request.url
        val ticket = url.queryParameterNames.mapNotNull(url::queryParameter).firstOrNull { it in tickets }
        val (topics, expires) = ticket?.let { tickets.remove(it) } ?: (null to 0L)
        if (topics == null || expires < System.currentTimeMillis()) return respond(403, obj("error" to "invalid_ticket"))
        return MockResponse.Builder().webSocketUpgrade(Client(topics)).build()
    }

    /** The realtime sockets open now. */
    val openSockets get() = clients.size

    fun broadcast(topic: String, payload: JsonObject) = clients.forEach { it.push(topic, payload) }

    /** Cuts every open socket, as a lost connection would (OkHttp's server side has no call to cancel). */
    fun dropAll() = clients.forEach { (it.socket as RealWebSocket).failWebSocket(IOException("dropped"), null, false) }

    private inner class Client(private val topics: List<String>) : WebSocketListener() {
        var socket: WebSocket? = null
        private val joined = HashSet<String>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            clients.add(this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { JsonParser.parseString(text).asJsonArray }.getOrNull()?.takeIf { it.size() == 5 } ?: return
            val (joinRef, ref, topic, event) = frame.take(4)
            val status = when (event.asString) {
                "heartbeat" -> "ok"
                "phx_join" -> if (topic.asString in topics) "ok".also { synchronized(joined) { joined.add(topic.asString) } } else "error"
                "phx_leave" -> "ok".also { synchronized(joined) { joined.remove(topic.asString) } }
                else -> "error"
            }
            val response = if (status == "ok") JsonObject() else obj("reason" to "unmatched topic")
            webSocket.send(frame(joinRef, ref, topic, "phx_reply", obj("status" to status, "response" to response)))
        }

        fun push(topic: String, payload: JsonObject) {
            if (synchronized(joined) { topic in joined }) socket?.send(frame(null, null, topic, invalidationEvent, payload))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            clients.remove(this)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            clients.remove(this)
        }
    }

    private fun frame(vararg parts: Any?) = JsonArray().apply { parts.forEach { add(json(it)) } }.toString()
}
