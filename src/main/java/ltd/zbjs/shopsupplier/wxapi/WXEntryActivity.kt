package ltd.zbjs.shopsupplier.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import ltd.zbjs.shopsupplier.SupplierApplication

/** WeChat returns here after a sign-in request; the answer goes on to the view model's sign-in. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with this newer intent instead of the one that created the
        // activity.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val api = (application as SupplierApplication).graph.wechat.api
        // Finishes at once when WeChat is not set up or the intent is not one the SDK handles.
        // Otherwise a callback below finishes the activity.
        if (api == null || !api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        // With no collector the answer is dropped. A second answer arriving while one is still
        // buffered is dropped too.
        if (resp is SendAuth.Resp) responses.tryEmit(resp)
        finish()
    }

    companion object {
        /** The sign-in answers; the sign-in task waits here for the next one. */
        val responses = MutableSharedFlow<SendAuth.Resp>(extraBufferCapacity = 1)
    }
}
