package ltd.zbjs.shopsupplier

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.performClick
import org.junit.Test

/** The workbench stays current: refresh-all, the connection badge, the shop's changes over the socket, the session kept or ended. */
@OptIn(ExperimentalTestApi::class)
class LiveSyncJobTest : AppTest() {
    /**
     * Awaited first so the click cannot miss the button.
     */
    private fun refreshAll() = hasContentDescription("刷新全部数据").and(hasClickAction()).let { await(it); compose.onNode(it).performClick() }

    /** The shop adds a purchase order like its first one, numbered [number]. */
    private fun addPurchaseOrder(number: String) =
        shop.addPurchaseOrder(shop.state.orders.first().deepCopy().apply { addProperty("id", number); addProperty("po_number", number) }.toString())

    @Test
    fun theWorkbenchConnectsRefreshesAndFollowsTheShop() {
        // While the shop holds its answers, the badge waits on the ticket.
        synchronized(shop) {
            start(signedIn = true)
            await("正在连接")
        }
        await("实时同步", "需求商品 · 4 款")
        val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        // The first load's spinner must finish, so the spinner awaited next is the refresh's.
        compose.waitUntilDoesNotExist(spinner, 15_000)
        synchronized(shop) {
            shop.state.supplier.addProperty("display_name", "青禾农场（总店）") // a change the app is not told of
            // Clicked while the shop is held, so the spinner is seen before any answer comes.
            refreshAll()
            await(spinner)
        }
        await("青禾农场（总店）")
        click("账户")
        click("历史采购单处理")
        // Pushed by the shop; it shows up without a refresh only through the live link.
        addPurchaseOrder("PO-LIVE-001")
        await("PO-LIVE-001")
    }

    @Test
    fun aFailedRefreshShowsTheMessageAndADroppedSocketReconnects() {
        start(signedIn = true)
        await("实时同步", "需求商品 · 4 款")
        // The lost assignments answer turns into the network error message.
        shop.loseNextResponse("procurement/assignments")
        refreshAll()
        await("网络连接不可用，请检查网络后重试。")
        shop.dropSockets()
        await("重新连接中")
        await("实时同步")
    }

    @Test
    fun anExpiredTokenIsRenewedAndARefusedRenewalSignsOut() {
        start(signedIn = true)
        await("实时同步", "需求商品 · 4 款")
        // Access tokens expire; loading the pushed order must renew the token and still show it.
        shop.expireAccessTokens()
        click("账户")
        click("历史采购单处理")
        addPurchaseOrder("PO-LIVE-002")
        await("PO-LIVE-002")
        // With sessions revoked the renewal is refused, which signs the app out.
        shop.revokeSessions()
        addPurchaseOrder("PO-LIVE-003")
        await("微信安全登录")
    }
}
