package ltd.zbjs.shopsupplier

import android.content.ClipboardManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.WechatStandIn

/** Signing in with WeChat from the start, and the pending supplier's page. */
class MainActivityTest : AppTest() {
    @Test
    fun signedOutItOpensOnSignInAndAPendingSupplierCopiesItsNumberCancelsAndSignsInAgain() {
        val app = RuntimeEnvironment.getApplication()
        // No WechatStandIn exists yet, so sign-in finds no WeChat.
        start()
        // Without WeChat the sign-in says so.
        click("微信安全登录")
        await("未安装微信或尚未配置微信 AppID")
        click("关闭")
        val wechat = WechatStandIn(shop)
        // A user awaiting approval sees the pending page; cancel goes back to sign-in.
        click("微信安全登录")
        wechat.deliver(wechat.approve("openid-pending"))
        await("等待管理员审核", "申请编号")
        click("取消")
        // A new user: a second tap while signing in sends no second request.
        click("微信安全登录")
        // The second tap must be ignored while the first request is pending.
        click("微信安全登录")
        wechat.deliver(wechat.approve("openid-newcomer"))
        assertNull(shadowOf(app).peekNextStartedActivity())
        await("尚未关联供应商")
        click("复制申请编号")
        await("申请编号已复制")
        // Read back from the clipboard, so the copy itself is what gets checked.
        val number = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        await(number)
        // The admin links the user by that number; signing in again opens the workbench.
        shop.approveUser(number)
        click("重新登录")
        // The same openid as before, now linked, so it reaches the workbench.
        wechat.deliver(wechat.approve("openid-newcomer"))
        await("青禾农场", "今日需求", "发货记录", "商品", "账户")
    }
}
