/*
 * Checks that WechatAuth, given resources whose WeChat app id is empty, creates no API, starts no
 * login and launches no activity.
 */
package unnamed

import android.content.ContextWrapper
import android.content.res.Resources
import ltd.zbjs.shopsupplier.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopServer
import stubs.WechatStandIn

@RunWith(RobolectricTestRunner::class)
class WechatAuthTest {
    /** With WeChat installed but no wechat_app_id setting, no api is made and sign-in sends nothing. */
    @Test
    fun withoutAnAppIdSignInCannotStart() {
        val app = RuntimeEnvironment.getApplication()
        ShopServer().use { WechatStandIn(it) }
        @Suppress("DEPRECATION")
        val noAppId = object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                // Only the wechat_app_id lookup is emptied; every other string still comes from
                // the app's real resources.
                override fun getString(id: Int) = if (id == R.string.wechat_app_id) "" else super.getString(id)
            }
        }
        val auth = WechatAuth(noAppId)
        assertNull(auth.api)
        assertFalse(auth.login())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
