package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account tab and signing out, from a start while signed in. */
class AccountJobTest : AppTest() {
    @Test
    fun aSignedInStartShowsTheAccountAndSigningOutLastsOverARestart() {
        start(signedIn = true)
        await("需求商品 · 4 款")
        click("账户")
        await("当前供应商", "青禾农场", "供应商编号", "GYS-001", "如需变更供应商资料，请联系平台管理员")
        // Sign-out must be seen to close the one live socket, so wait until it has opened.
        compose.waitUntil(15_000) { shop.socket.openSockets == 1 }
        // Kept to check afterwards that the server rejects it.
        val access = runBlocking { graph.sessionStore.currentTokens() }!!.accessToken

        // The account list is taller than the screen: sign-out is its last item.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("当前供应商"))).performScrollToNode(hasText("退出登录"))
        click("退出登录")
        await("微信安全登录")
        // The server's sign-out call ends on the main thread: the wait lets it run.
        compose.waitUntil(15_000) { compose.waitForIdle(); runBlocking { graph.sessionStore.currentTokens() } == null && shop.socket.openSockets == 0 }
        // The server no longer takes the signed-out token.
        val session = Request.Builder().url(shop.url.resolve("api/v1/admin/session")!!).header("Authorization", "Bearer $access").build()
        // A 401 shows the sign-out reached the server, not only the local store.
        assertEquals(401, OkHttpClient().newCall(session).execute().use { it.code })

        // Restart without signedIn: only what sign-out left in the session store decides the start
        // screen.
        scenario!!.close()
        start()
        await("微信安全登录")
        compose.waitForIdle()
        // No account tab anywhere means the app did not come back signed in.
        compose.onAllNodes(hasText("账户")).assertCountEquals(0)
    }
}
