package ltd.zbjs.shopsupplier

import org.junit.Test
import stubs.WechatStandIn

/** Signing in with WeChat from the start, and the pending supplier's page. */
class MainActivityTest : AppTest() {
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
}
