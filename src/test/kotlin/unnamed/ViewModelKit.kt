package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.SupplierApplication
import ltd.zbjs.shopsupplier.data.Network
import ltd.zbjs.shopsupplier.data.SupplierApi
import ltd.zbjs.shopsupplier.data.SupplierRepository
import org.robolectric.Shadows.shadowOf
import stubs.ShopServer
import stubs.WechatStandIn

/**
 * The view model on the application's container, against the shop server stand-in; [api] may
 * answer some calls itself (the rest go on to the stand-in).
 */
class ViewModelKit(api: (SupplierApi) -> SupplierApi = { it }) : AutoCloseable {
    // Started at once on the app's shop_origin, so the app's own Network reaches it.
    val shop = ShopServer().start()
    val graph = ApplicationProvider.getApplicationContext<SupplierApplication>().graph.also {
        // The session store outlives a test's application: each test starts signed out.
        runBlocking { it.sessionStore.clear() }
    }
    // Only the API goes through the test's wrapper. Sessions, realtime and WeChat are the
    // application's own.
    val vm = SupplierOrderViewModel(
        AppContainer(graph.sessionStore, SupplierRepository(api(Network(graph.sessionStore).api), graph.sessionStore), graph.realtime, graph.wechat),
    )
    val state get() = vm.stateFlow.value
    val dispatch get() = vm.dispatchController.state.value

    /** Runs the main looper until [done] holds. */
    fun until(done: () -> Boolean) {
        // The deadline is 15 s. The failure message carries the state to show what never arrived.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // Posted main-thread work only runs when the looper is idled. The sleep lets
            // background threads make progress.
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out; state $state" }
            Thread.sleep(5)
        }
    }

    /** Waits until no task of the view model runs. */
    fun settle() = until { !state.loading && vm.activeJobs.isEmpty() }

    /** Signs in through WeChat as the seed's supplier and waits for the workbench and today's demand. */
    fun signIn(): WechatStandIn {
        val wechat = WechatStandIn(shop)
        vm.requestWechatLogin()
        wechat.deliver(wechat.approve())
        // The sign-in is over only when all four have arrived, so no load is still running when a
        // test starts.
        until { state.snapshot != null && !state.loading && dispatch.demand != null && dispatch.documents.isNotEmpty() }
        return wechat
    }

    override fun close() {
        // View model tasks and the realtime link are stopped before the server they talk to is
        // closed.
        vm.viewModelScope.cancel()
        graph.realtime.disconnect()
        shop.close()
    }
}
