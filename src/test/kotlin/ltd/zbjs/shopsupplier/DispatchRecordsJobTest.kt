/*
 * Opens the dispatch records on the seed data and steps through each state chip, checking which of
 * the first two seeded dispatches stays listed. It then opens one dispatch's detail and refreshes
 * it after the shop records a second receipt.
 */
package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Test

/** The dispatch records, filtered by state, and a dispatch's detail with the warehouse's receipts. */
class DispatchRecordsJobTest : AppTest() {
    @Test
    fun theRecordsFilterByStateAndADispatchShowsAReceiptRecordedMeanwhile() {
        // Takes the numbers of the first two seeded dispatches, the partly received one first.
        val (partly, received) = shop.state.dispatches.map { it.get("number").asString }
        start(signedIn = true)
        click("发货记录")
        show(partly, "仓库部分接收", received, "仓库已接收")
        // Each chip shows the records in its state only.
        for ((chip, shown) in listOf("待接收" to null, "部分接收" to partly, "已接收" to received, "全部缺货" to null)) {
            show(chip)
            click(chip)
            // For a chip with no match (null), this waits for both numbers to disappear and then
            // for the empty-list message.
            listOf(partly, received).minus(shown).forEach { it?.let(::awaitGone) }
            show(shown ?: "暂无符合条件的发货记录。")
        }
        show("全部")
        click("全部")
        show(partly, received)
        show("查看发货明细")
        click("查看发货明细")
        show("发货单明细", "商品明细 · 1 项", "实际发货", "登记缺货", "已接收", "待接收", "仓库接收记录 · 1 张")
        shop.recordReceipt("dsp-2", mapOf("dsp-2-1" to 5L))
        compose.onNode(hasContentDescription("刷新仓库接收状态") and hasClickAction()).performClick()
        show("仓库接收记录 · 2 张", "RK-dsp-2-2")
        back()
        show("查看发货明细")
    }
}
