package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID
import ltd.zbjs.shopsupplier.R

/** Sign-in through the WeChat app (OpenSDK), with the app id of the wechat_app_id setting; api is null without one. */
class WechatAuth(context: Context) {
    @JvmField
    val api: IWXAPI? = context.getString(R.string.wechat_app_id).takeIf { it.isNotBlank() }?.let { appId ->
        WXAPIFactory.createWXAPI(context, appId, false).also { it.registerApp(appId) }
    }

    /** Asks the WeChat app for an authorization code; false when no request could be sent. */
    fun login(): Boolean {
        // Copied to a local so the null check, the install check and sendReq all use one
        // reference.
        val api = api
        // With no app id or no WeChat app installed, nothing is sent and the caller gets false.
        if (api == null || !api.isWXAppInstalled) return false
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Each request gets a fresh random state; the SDK echoes it back with the code.
        req.state = "supplier-" + UUID.randomUUID()
        // The result says only whether the request was handed to WeChat, not whether the user
        // approved.
        return api.sendReq(req)
    }
}
