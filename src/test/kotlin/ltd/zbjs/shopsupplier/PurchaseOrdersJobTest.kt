/*
 * Opens the submitted purchase order from the account tab and accepts it, either at once or after
 * the shop changes it while its detail is open. Accepting takes two clicks on the same button, the
 * second after the confirm step appears. The second test reads SupplierOrderViewModel's state and
 * waits until the open detail is marked not fresh before it confirms.
 */
package ltd.zbjs.shopsupplier

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.SupplierOrderViewModel
import unnamed.ValueHolder

/** The account tab's history purchase orders: list, detail, accept, and an order changed meanwhile. */
class PurchaseOrdersJobTest : AppTest() {
    private fun openSubmittedOrder() {
        start(signedIn = true)
        click("账户")
        click("历史采购单处理")
        await("-003", "待确认", "¥96.00", "预计到货")
        click("查看明细并确认")
        await("采购单明细")
        show("纯牛奶")
        show("2 箱")
    }

    @Test
    fun acceptsASubmittedOrderFromTheAccountTab() {
        openSubmittedOrder()
        show("确认接单")
        click("确认接单")
        show("返回核对")
        click("确认接单")
        show("已确认接单，请按采购单备货。")
        show("已接单")
        back()
        await("采购单列表")
        back()
        await("GYS-001")
    }

    @Test
    fun anOrderChangedOnTheServerMeanwhileIsNotDecided() {
        openSubmittedOrder()
        show("确认接单")
        click("确认接单")
        // Once the live link has joined, the shop changes the order.
        compose.waitUntil(15_000) { synchronized(graph.realtime.subscriptions) { graph.realtime.subscriptions.isNotEmpty() } }
        shop.changePurchaseOrder("po-3") { addProperty("note", "改了交期") }
        // Its announcement reaches the open detail.
        val vm = ArrayList<SupplierOrderViewModel>()
        // ViewModelProvider returns the view model of that class already held in the activity's
        // store, if there is one. The list carries it out of the onActivity block.
        scenario!!.onActivity { vm += ViewModelProvider(it, ValueHolder(0, it))[SupplierOrderViewModel::class.java] }
        // Idling the main looper before each check lets the announcement be handled on the main
        // thread.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); vm[0].stateFlow.value.details?.fresh == false }
        show("返回核对")
        click("确认接单")
        show("采购单已发生变化，请刷新明细后重新确认。")
        show("重新读取明细")
        click("重新读取明细")
        show("改了交期")
        show("确认接单")
        click("确认接单")
        show("返回核对")
        click("确认接单")
        show("已确认接单，请按采购单备货。")
    }
}
