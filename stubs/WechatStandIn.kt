// A stand-in of the WeChat app for tests and the start command, not part of the app: under Robolectric it
// plays WeChat's part of sign-in only. It makes the OpenSDK see WeChat (com.tencent.mm) as installed, takes
// the SendAuth request the app's SDK started at WeChat, gets a code for it from the shop server stand-in,
// and answers with a SendAuth.Resp through the SDK's own message channel (extras and checksum as the SDK
// computes them), addressed to the app's .wxapi.WXEntryActivity. It has no WeChat signing certificate,
// so the app's IWXAPI passes only with checkSignature = false.
package stubs

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID
import ltd.zbjs.shopsupplier.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs WeChat in the Robolectric app's package manager; the app id it knows is the `wechat_app_id` setting. */
class WechatStandIn(private val server: ShopServer) {
    private val app = RuntimeEnvironment.getApplication()
    private val appId = app.getString(R.string.wechat_app_id)
    /** WeChat's side of the channel: what it sends carries its package name. */
    private val wechat = object : ContextWrapper(app) {
        override fun getPackageName() = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME
    }

    init {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = wechat.packageName
            applicationInfo = ApplicationInfo().apply { packageName = wechat.packageName }
        })
    }

    /** The user agrees: the answer carries a fresh code with which the server signs in [openId] (default: the seed's supplier). */
    fun approve(openId: String = "openid-supplier"): Intent = answer {
        code = "wx-" + UUID.randomUUID()
        server.registerWechatCode(code, openId)
    }

    /** The user cancels in WeChat. */
    fun cancel(): Intent = answer { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }

    /** Starts the app's activity that [answer] is addressed to, as Android does when WeChat starts it. */
    fun deliver(answer: Intent): Activity =
        Robolectric.buildActivity(Class.forName(answer.component!!.className).asSubclass(Activity::class.java), answer).setup().get()

    /** Takes the auth request the app last started at WeChat and returns the answer intent WeChat starts in return. */
    private fun answer(outcome: SendAuth.Resp.() -> Unit): Intent {
        val request = shadowOf(app).nextStartedActivity
        check(request?.component?.packageName == wechat.packageName && request.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) { "the app sent WeChat no auth request" }
        check(request.getStringExtra(ConstantsAPI.CONTENT) == "weixin://sendreq?appid=$appId") { "the request's app id is not the wechat_app_id setting" }
        val req = SendAuth.Req(request.extras)
        val resp = SendAuth.Resp().apply { state = req.state; transaction = req.transaction; outcome() }
        check(MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE)  // to its default .wxapi.WXEntryActivity
            content = "weixin://sendresp?appid=$appId"
            launchMode = 0  // startActivity
            bundle = Bundle().also { resp.toBundle(it); it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        }))
        // Robolectric records the intent the SDK's channel starts instead of launching it, so the
        // answer is taken from the started-activity queue here and is launched only by deliver.
        return shadowOf(app).nextStartedActivity
    }
}
