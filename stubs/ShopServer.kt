// A stand-in of the shop's server for development and tests, not part of the app: it answers the HTTP
// API and the realtime socket that the app calls, from the state in ShopState, on OkHttp's
// mockwebserver3 at the app's shop_origin setting. Tests start it in-process; `main` runs it alone.
package stubs

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.util.UUID
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import mockwebserver3.SocketEffect
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal fun respond(status: Int, body: JsonElement?): MockResponse = MockResponse.Builder().code(status)
    .apply { if (body != null) setHeader("Content-Type", "application/json; charset=utf-8").body(body.toString()) }.build()

class ShopServer(seed: String = File("stubs/shop-seed.json").readText()) : Closeable {
    /** The app's shop_origin setting: the stand-in listens on its host and port. */
    val url: HttpUrl = Regex("""name="shop_origin"[^>]*>([^<]+)<""")
        .find(File("src/main/res/values/settings.xml").readText())!!.groupValues[1].trim().toHttpUrl()
    val state = ShopState(seed, LocalDate.now(SHANGHAI))
    val socket = ShopSocket()
    private val topic = "supplier:" + state.supplier.s("id")
    private val server = MockWebServer()

    private class Grant(val userId: String) {
        var access = UUID.randomUUID().toString()
        var refresh = UUID.randomUUID().toString()
        var expired = false
    }
    private val grants = mutableListOf<Grant>()
    private val wechatCodes = HashMap<String, String>()
    private val lost = mutableListOf<String>()

    init {
        state.onChange = { socket.broadcast(topic, it) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start() = apply { server.start(InetAddress.getByName(url.host), url.port) }

    override fun close() {
        socket.dropAll()
        server.close()
    }

    // ---- for tests and the WeChat stand-in

    /** [code] signs in the WeChat user [openId] once; an openId the shop has not seen registers a new, unlinked user. */
    @Synchronized fun registerWechatCode(code: String, openId: String = "openid-supplier") { wechatCodes[code] = openId }

    /** Tokens (access, refresh) for the user with [openId], as a sign-in would give them. */
    @Synchronized fun signIn(openId: String = "openid-supplier"): Pair<String, String> =
        grant(state.users.first { it.s("wechat_openid") == openId }).let { it.access to it.refresh }

    /** Links the user [userId] to the supplier, approved (the shop's admin did it). */
    @Synchronized fun approveUser(userId: String) = state.users.first { it.s("id") == userId }.run {
        addProperty("supplier_id", state.supplier.s("id"))
        addProperty("approved", true)
    }

    /** Every access token answers 401 until refreshed. */
    @Synchronized fun expireAccessTokens() = grants.forEach { it.expired = true }

    /** Signs everyone out: access and refresh tokens are refused. */
    @Synchronized fun revokeSessions() = grants.clear()

    /** The next request whose path ends with [pathSuffix] is carried out, but its answer is cut off on the way. */
    @Synchronized fun loseNextResponse(pathSuffix: String) { lost.add(pathSuffix) }

    /** Cuts the open realtime sockets. */
    fun dropSockets() = socket.dropAll()

    /** The warehouse receives [received] (dispatch line id -> base units) of the dispatch [dispatchId]. */
    @Synchronized fun recordReceipt(dispatchId: String, received: Map<String, Long>) = state.recordReceipt(dispatchId, received)

    /** Adds a purchase order, given in the API's JSON (with lines). */
    @Synchronized fun addPurchaseOrder(order: String) = JsonParser.parseString(order).asJsonObject.let {
        state.orders.add(0, it)
        state.changed("purchase_order.created", "purchase_order", it.s("id")!!)
    }

    /** Changes a purchase order on the shop's side; its version goes up. */
    @Synchronized fun changePurchaseOrder(id: String, change: JsonObject.() -> Unit) = state.order(id).run {
        change()
        bump()
        state.changed("purchase_order.updated", "purchase_order", id)
    }

    // ---- the API

    @Synchronized private fun answer(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath
        if (path == "/socket/websocket") return socket.upgrade(request)
        val response = try {
            route(request, path.removePrefix("/api/v1/"))
        } catch (e: ApiError) {
            respond(e.status, obj("error" to e.code).apply { if (e.userId != null) addProperty("user_id", e.userId) })
        }
        // A lost answer: the change is made, then the connection breaks halfway through the body.
        val lose = lost.firstOrNull { path.endsWith(it) } ?: return response
        lost.remove(lose)
        return response.newBuilder().onResponseBody(SocketEffect.CloseSocket()).build()
    }

    private fun route(request: RecordedRequest, path: String): MockResponse {
        val body = request.body?.utf8()?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        var id = ""
        fun at(method: String, pattern: String): Boolean {
            val want = pattern.split('/')
            val have = path.split('/')
            if (method != request.method || want.size != have.size || want.indices.any { want[it] != "*" && want[it] != have[it] }) return false
            if ("*" in want) id = have[want.indexOf("*")]
            return true
        }
        fun data(value: Any) = respond(200, obj("data" to value))
        return when {
            at("POST", "auth/wechat") -> respond(200, wechatLogin(body))
            at("POST", "auth/refresh") -> respond(200, refresh(body))
            at("POST", "auth/logout") -> grants.remove(grant(request, allowExpired = true)).let { respond(204, null) }
            else -> {
                val user = state.users.first { it.s("id") == grant(request).userId }
                if (user.s("supplier_id") == null || !user.flag("approved")) fail(403, "forbidden")
                when {
                    at("GET", "admin/session") -> respond(200, obj("user" to obj("id" to user.s("id"), "role" to "supplier"), "role" to "supplier"))
                    at("POST", "operations/realtime/ticket") -> respond(200, socket.ticket(url, listOf(topic)))
                    at("GET", "procurement/suppliers") -> data(listOf(state.supplier))
                    at("GET", "procurement/assignments") -> data(state.products)
                    at("PATCH", "supplier/procurement/assignments/*/supply-status") -> data(state.setSupplyStatus(id, body))
                    at("POST", "supplier/assignments/*/cost-changes") -> data(state.changePrice(id, body))
                    at("GET", "supplier/demand/current") -> data(state.currentDemand())
                    at("GET", "supplier/demand/cycles") -> data(state.cycleSummaries())
                    at("GET", "supplier/demand/cycles/*") -> data(state.cycleDemand(state.cycle(id)))
                    at("GET", "procurement/purchase-orders") -> data(state.orders.map { it.deepCopy().apply { remove("lines") } })
                    at("GET", "procurement/purchase-orders/*") -> data(state.order(id))
                    at("POST", "supplier/procurement/purchase-orders/*/accept") -> data(state.decide(id, "accept", body))
                    at("POST", "supplier/procurement/purchase-orders/*/reject") -> data(state.decide(id, "reject", body))
                    at("GET", "supplier/dispatch-demand") -> data(state.dispatchDemand())
                    at("POST", "supplier/dispatches") -> data(state.createDispatch(body))
                    at("GET", "procurement/supplier-dispatches") ->
                        data(state.dispatches.take(request.url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: fail(422, "invalid_limit")))
                    at("GET", "procurement/supplier-dispatches/*") -> data(state.dispatch(id))
                    else -> fail(404, "not_found")
                }
            }
        }
    }

    private fun grant(request: RecordedRequest, allowExpired: Boolean = false): Grant {
        val token = request.headers["Authorization"]?.removePrefix("Bearer ")
        return grants.find { it.access == token && (allowExpired || !it.expired) } ?: fail(401, "unauthorized")
    }

    /** A user that is not linked to an approved supplier gets the onboarding 403 ({error, user_id} only). */
    private fun grant(user: JsonObject): Grant {
        val userId = user.s("id")!!
        if (user.s("supplier_id") == null) throw ApiError(403, "supplier_not_linked", userId)
        if (!user.flag("approved")) throw ApiError(403, "supplier_approval_pending", userId)
        return Grant(userId).also { grants.add(it) }
    }

    private fun wechatLogin(body: JsonObject): JsonObject {
        val openId = wechatCodes.remove(body.s("code").orEmpty()) ?: fail(401, "invalid_wechat_code")
        if (body.s("audience") != "supplier") fail(403, "audience_role_mismatch")
        val user = state.users.find { it.s("wechat_openid") == openId }
            ?: obj("id" to UUID.randomUUID().toString(), "wechat_openid" to openId, "supplier_id" to null, "approved" to false).also { state.users.add(it) }
        val g = grant(user)
        return obj("token" to g.access, "refresh_token" to g.refresh, "user_id" to g.userId, "role" to "supplier")
    }

    /** Rotation: the old refresh and access tokens stop working. */
    private fun refresh(body: JsonObject): JsonObject {
        val g = grants.find { it.refresh == body.s("refresh_token") } ?: fail(401, "invalid_refresh_token")
        g.access = UUID.randomUUID().toString()
        g.refresh = UUID.randomUUID().toString()
        g.expired = false
        return obj("access_token" to g.access, "refresh_token" to g.refresh, "user_id" to g.userId)
    }
}

/** Runs the stand-in on its own at the app's shop_origin until stopped, and prints tokens of the seed's supplier user. */
fun main() {
    val server = ShopServer().start()
    val (access, refresh) = server.signIn()
    println("Shop server stand-in at ${server.url}\nsupplier user: access token $access, refresh token $refresh")
    Thread.currentThread().join()
}
