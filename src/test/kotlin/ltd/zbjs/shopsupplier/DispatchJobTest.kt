/*
 * Drives the workbench's first tab through AppTest's helpers against the shop server. One test
 * edits a demand quantity, reviews the totals, loses the dispatch answer and verifies it, then
 * opens the new dispatch and sees the line emptied. The other changes the shop's data under an
 * open choice, then empties every cycle. Each step waits for on-screen text rather than for calls,
 * so the clicks and waits run in the order a user would follow.
 */
package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test

/** Today's demand shipped as a dispatch, from the workbench's first tab. */
@OptIn(ExperimentalTestApi::class)
class DispatchJobTest : AppTest() {
    @Test
    fun todaysDemandIsReviewedThenShippedOnceThoughItsAnswerIsLost() {
        start(signedIn = true)
        await("需求商品 · 4 款", "40 kg")
        click("红富士苹果")
        // Both a non-numeric entry and 50 are refused, and 35 is then accepted. The review then
        // shows 35 kg shipped and 5 kg short against the 40 kg demand.
        for (refused in listOf("三十", "50")) {
            type(refused)
            await("数量超出有效范围")
            type("35")
            awaitGone("数量超出有效范围")
        }
        show("核对发货与缺货数量")
        click("核对发货与缺货数量")
        show("实际发货合计", "35 kg", "登记缺货合计")
        await(hasText("5 kg"))
        click("返回修改")
        await(hasSetTextAction() and hasText("35"))
        show("核对发货与缺货数量")
        click("核对发货与缺货数量")
        // The shop drops its answer to the next dispatch post, so the app shows a dispatch waiting
        // to be verified. Checking that the shop holds three dispatches shows that verifying did
        // not ship a second time.
        shop.loseNextResponse("supplier/dispatches")
        click("确认发货")
        show("有一笔发货提交待核实")
        click("核实本次发货")
        show("本次发货已确认")
        assertEquals(3, shop.state.dispatches.size)
        click("查看发货单")
        show("发货单明细", shop.state.dispatches.first().get("number").asString)
        back()
        show("红富士苹果")
        await(hasText("0 kg"))
    }

    @Test
    fun aDemandChangedMeanwhileClearsTheChoiceAndNoDemandIsSaid() {
        start(signedIn = true)
        show("土鸡蛋")
        click("土鸡蛋")
        await(hasSetTextAction() and hasText("150"))
        // Pausing the product on the shop makes the next refresh find a changed demand, so the app
        // clears the open quantity field.
        synchronized(shop) { shop.state.product("as-1").addProperty("supply_status", "paused") }
        show("刷新今日需求")
        click("刷新今日需求")
        show("需求已更新，原选择已清除，请按最新数量重新核对。")
        compose.waitUntilDoesNotExist(hasSetTextAction(), 15_000)
        synchronized(shop) { listOf("cyc-1", "cyc-2", "cyc-3").forEach { shop.state.cycle(it).add("lines", JsonArray()) } }
        show("刷新今日需求")
        click("刷新今日需求")
        show("今日暂无待发货需求。")
    }
}
