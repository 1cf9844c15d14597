/*
 * Runs Network's OkHttp client and Retrofit api against FakeShop, with a SessionStore seeded with
 * a1/r1. It checks where the bearer header is added and how a 401 leads to a token refresh. Before
 * any call, each test starts the shop and routes the session path. Afterwards it reads FakeShop's
 * recorded requests and refresh count. The refresh cases make the server accept only a2, so a1
 * draws a 401 until a refresh rotates it.
 */
package ltd.zbjs.shopsupplier.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** AuthorizationInterceptor's header rules and ShopCoreSessionAuthenticator's refresh rules, on Network's client. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val shop = FakeShop()
    private val sessions = SessionStore(ApplicationProvider.getApplicationContext())
    private val network = Network(sessions)

    @Before
    fun start() {
        shop.start()
        shop.route("GET /api/v1/admin/session", """{"user":{"id":"u1","role":"supplier"},"role":"supplier"}""")
        // Clearing before saving leaves exactly a1/r1 stored when each test begins.
        runBlocking { sessions.clear(); sessions.save(SessionTokens("a1", "r1")) }
    }

    @After
    fun stop() = shop.stop()

    /**
     * Sends a raw request through the same client, so the interceptor and the authenticator both
     * apply. Only the status code is returned, and use closes the response.
     */
    private fun get(url: String, authorization: String? = null): Int {
        val request = Request.Builder().url(url).apply { authorization?.let { header("Authorization", it) } }.build()
        return network.http.newCall(request).execute().use { it.code }
    }

    @Test
    fun theInterceptorAddsTheBearerOnlyWhereItBelongs() = runBlocking {
        network.api.session()
        // The stored access token is added on the shop's own origin.
        assertEquals("Bearer a1", shop.request("GET /api/v1/admin/session").headers["Authorization"])
        shop.route("POST /api/v1/auth/wechat", """{"token":"a1","refresh_token":"r1","user_id":"u1","role":"supplier"}""")
        network.api.wechatLogin(WechatLoginRequest("c1"))
        assertNull("public path", shop.request("POST /api/v1/auth/wechat").headers["Authorization"])
        get("http://127.0.0.1:18080/api/v1/x", "Bearer explicit")
        assertEquals("an explicit header stays", "Bearer explicit", shop.request("GET /api/v1/x").headers["Authorization"])
        get("http://localhost:18080/api/v1/other-host")
        assertNull("another origin", shop.request("GET /api/v1/other-host").headers["Authorization"])
        get("http://127.0.0.1:18080/socket/websocket", "Bearer a1")
        // Even an explicit header is removed on the socket path, unlike the explicit header kept
        // on the API path above.
        assertNull("the socket never carries it", shop.request("GET /socket/websocket").headers["Authorization"])
        sessions.clear()
        get("http://127.0.0.1:18080/api/v1/signed-out")
        assertNull("no stored tokens", shop.request("GET /api/v1/signed-out").headers["Authorization"])
    }

    @Test
    fun concurrent401sMakeOneRefreshAndRetryWithTheNewToken() = runBlocking {
        // The server now accepts only a2, so all five calls get a 401 with a1. They must share a
        // single refresh that posts r1 and stores a2/r2.
        shop.validToken = "a2" // a1 has expired on the server
        val sessionsSeen = (1..5).map { async(Dispatchers.IO) { network.api.session() } }.awaitAll()
        assertEquals(5, sessionsSeen.size)
        assertEquals(1, shop.refreshes.get())
        assertEquals("""{"refresh_token":"r1"}""", shop.request("POST /api/v1/auth/refresh").body!!.utf8())
        assertEquals(SessionTokens("a2", "r2"), sessions.currentTokens())
        // a request still carrying the rotated a1 is retried with a2; one with an unknown token is not
        assertEquals(200, get("http://127.0.0.1:18080/api/v1/admin/session", "Bearer a1"))
        assertEquals(401, get("http://127.0.0.1:18080/api/v1/admin/session", "Bearer unknown"))
        assertEquals(1, shop.refreshes.get())
    }

    @Test
    fun aRefusedRefreshSignsOutAndAServerErrorKeepsTheTokens() = runBlocking {
        shop.validToken = "a2"
        // A 503 from the refresh path is not a refusal. The call fails with the original 401, and
        // the stored pair stays.
        shop.refreshStatus = 503
        val kept = assertThrows(HttpException::class.java) { runBlocking { network.api.session() } }
        assertEquals(401, kept.code())
        assertEquals(SessionTokens("a1", "r1"), sessions.currentTokens())
        // A 401 from the refresh path counts as refused. The tokens are cleared and the error maps
        // to the sign-out message.
        shop.refreshStatus = 401
        val refused = assertThrows(HttpException::class.java) { runBlocking { network.api.session() } }
        assertEquals("登录状态已失效，请重新登录。", requestErrorMessage(refused))
        assertNull(sessions.currentTokens())
    }

    @Test
    fun authPathsAndTheSocketAreNeverRetried() = runBlocking {
        // With a2 required, each of these calls gets a 401. None may start a refresh, so the count
        // stays at zero and the tokens stay a1/r1.
        shop.validToken = "a2"
        assertEquals(401, get("http://127.0.0.1:18080/socket/websocket", "Bearer a1"))
        assertThrows(HttpException::class.java) { runBlocking { network.api.logout("Bearer a1") } }
        shop.route("POST /api/v1/auth/wechat", """{"error":"invalid_code"}""", 401)
        assertThrows(HttpException::class.java) { runBlocking { network.api.wechatLogin(WechatLoginRequest("c1")) } }
        assertEquals(0, shop.refreshes.get())
        assertEquals(SessionTokens("a1", "r1"), sessions.currentTokens())
    }
}
