package stubs

import android.app.Application
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ltd.zbjs.shopsupplier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The OpenSDK's auth request reaches the WeChat stand-in, and its answer passes the SDK's handleIntent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WechatStandInTest {
    @Test fun answersTheSdksAuthRequestWithACodeTheSdkAccepts() {
        val context = RuntimeEnvironment.getApplication()
        val api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), false)
        assertFalse(api.isWXAppInstalled())
        ShopServer().use { server ->
            val wechat = WechatStandIn(server)
            assertTrue(api.isWXAppInstalled())
            val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "supplier-1" }
            assertTrue(api.sendReq(req))
            val answer = wechat.approve()
            assertEquals("ltd.zbjs.shopsupplier.wxapi.WXEntryActivity", answer.component!!.className)
            var resp: SendAuth.Resp? = null
            assertTrue(api.handleIntent(answer, object : IWXAPIEventHandler {
                override fun onReq(req: BaseReq) = Unit
                override fun onResp(r: BaseResp) { resp = r as SendAuth.Resp }
            }))
            assertEquals(listOf(0, "supplier-1"), listOf(resp!!.errCode, resp!!.state))
            assertTrue(resp!!.code.startsWith("wx-"))
        }
    }
}
