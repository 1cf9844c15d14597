/*
 * Serves the network tests from a MockWebServer on a fixed local port. It records every request,
 * scripts the token refresh path, and answers each other path from routes once its bearer matches
 * validToken. Tests set routes, validToken and refreshStatus before their calls, then read
 * requests and refreshes afterwards. start must run before any call, and stop after the test.
 */
package ltd.zbjs.shopsupplier.data

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf

/**
 * A scripted shop server on the shop_origin port (127.0.0.1:18080): it accepts one access token,
 * rotates it on /api/v1/auth/refresh ("r1" -> "a2"/"r2") and answers other paths from [routes].
 */
class FakeShop : Dispatcher() {
    private val server = MockWebServer()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    val routes = ConcurrentHashMap<String, MockResponse>()
    val refreshes = AtomicInteger()

    /**
     * This is the only bearer token accepted; a successful refresh switches it to a2.
     */
    @Volatile var validToken = "a1"
    /**
     * Any value other than 200 makes the refresh path answer invalid_refresh_token with this
     * status.
     */
    @Volatile var refreshStatus = 200

    fun start() = apply {
        server.dispatcher = this
        server.start(18080)
    }

    fun stop() = server.close()

    fun route(methodAndPath: String, json: String, code: Int = 200) {
        routes[methodAndPath] = json(json, code)
    }

    /**
     * Returns the latest recorded request with that method and encoded path, and throws
     * NoSuchElementException if there is none.
     */
    fun request(methodAndPath: String): RecordedRequest = requests.last { "${it.method} ${it.url.encodedPath}" == methodAndPath }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        val path = request.url.encodedPath
        // The refresh path is handled before the token check, so it answers without any
        // Authorization header. A refused refresh leaves validToken as it was.
        if (path == "/api/v1/auth/refresh") {
            refreshes.incrementAndGet()
            Thread.sleep(300) // lets concurrent 401s wait for this refresh
            if (refreshStatus != 200) return json("""{"error":"invalid_refresh_token"}""", refreshStatus)
            validToken = "a2"
            return json("""{"access_token":"a2","refresh_token":"r2","user_id":"u1"}""")
        }
        val route = routes["${request.method} $path"]
        // The WeChat auth paths skip the token check. Every other path, routed or not, gets a 401
        // unless its bearer equals validToken. An authorized path with no route gets an empty
        // object.
        if (!path.startsWith("/api/v1/auth/wechat") && request.headers["Authorization"] != "Bearer $validToken") {
            return json("""{"error":"unauthorized"}""", 401)
        }
        return route ?: json("{}")
    }

    private fun json(body: String, code: Int = 200) = MockResponse(code, headersOf("Content-Type", "application/json"), body)
}
