package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.data.SessionTokens
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopServer
import stubs.WechatStandIn

/** The app's jobs as its users run them: MainActivity from the launcher, against the shop server and WeChat stand-ins. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTestApi::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val shop = ShopServer().start()
    private val graph = (RuntimeEnvironment.getApplication() as SupplierApplication).graph
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun signedOut() = runBlocking { graph.account.clear() }

    @After
    fun tearDown() {
        scenario?.close()
        graph.settings.disconnect()
        shop.close()
    }

    @Test
    fun signedOutItOpensOnSignInAndAPendingSupplierCanCancelThenSignIn() {
        val wechat = WechatStandIn(shop)
        start()
        click("微信安全登录")
        wechat.deliver(wechat.approve("openid-newcomer"))
        await("申请编号")
        click("取消")
        click("微信安全登录")
        wechat.deliver(wechat.approve())
        await("青禾农场", "今日需求", "发货记录", "商品", "账户")
    }

    @Test
    fun signedInItOpensOnTheWorkbenchAndItsTabs() {
        start(signedIn = true)
        await("需求商品 · 4 款")
        click("账户")
        await("GYS-001")
    }

    private fun start(signedIn: Boolean = false) {
        if (signedIn) shop.signIn().let { (access, refresh) -> runBlocking { graph.account.save(SessionTokens(access, refresh)) } }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun await(vararg texts: String) = texts.forEach { text ->
        compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 15_000)
    }

    private fun click(text: String) {
        val target = hasText(text) and hasClickAction()
        compose.waitUntilAtLeastOneExists(target, 15_000)
        compose.onAllNodes(target)[0].performClick()
    }
}
