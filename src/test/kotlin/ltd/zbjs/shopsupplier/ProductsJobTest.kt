package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bump

/** The products tab: find a product, pause and resume its supply, change its supply price. */
class ProductsJobTest : AppTest() {
    /**
     * A getter, so each use finds the list node anew.
     */
    private val list get() = compose.onNode(hasScrollToIndexAction())
    /**
     * Found by its description, which carries the product name and its supply state.
     */
    private val supplySwitch = hasContentDescription("纯牛奶", substring = true) and isToggleable()

    /**
     * Read under the shop's lock, as the shop changes products while answering.
     */
    private fun version(id: String) = synchronized(shop) { shop.state.product(id).get("version").asLong }

    /** The switch is disabled while the card is busy with the last change, and a click on it is lost. */
    private fun toggle() {
        await(supplySwitch and isEnabled())
        compose.onNode(supplySwitch).performClick()
    }

    private fun shown(text: String) = list.performScrollToNode(hasText(text, substring = true))

    private fun enterPrice(value: String) =
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(value)

    @Test
    fun findsAProductSwitchesItsSupplyAndChangesItsPrice() {
        start(signedIn = true)
        click("商品")
        await("4 / 4 款")
        click("暂停供货")
        // Back to the top so the count line is in view.
        list.performScrollToIndex(0)
        await("1 / 4 款")
        shown("供货价由平台维护")
        list.performScrollToIndex(0)
        click("全部")
        type("mlk")
        await("1 / 4 款")
        shown("查看商品详情")
        click("查看商品详情")
        await("商品详情", "可自行调价")
        click("关闭")

        // Pause, then resume: the shop's version moves each time and the card follows.
        toggle()
        await(hasContentDescription("纯牛奶 已暂停"))
        // Pause moves the version from 1 to 2, resume to 3: one step per accepted change.
        assertEquals(2L, version("as-4"))
        toggle()
        await(hasContentDescription("纯牛奶 可供货"))
        assertEquals(3L, version("as-4"))
        // The shop changed the product meanwhile: the app's message.
        synchronized(shop) { shop.state.product("as-4").bump() }
        toggle()
        await("数据已发生变化，请刷新后重试。")
        click("关闭")

        click("调整供货价")
        enterPrice("48")
        click("保存供货价")
        // 48 matches the current price and is refused.
        await("新供货价与当前价格相同")
        // The shop's answer is lost: verifying resends the same request, so the price changes once.
        shop.loseNextResponse("cost-changes")
        enterPrice("52.5")
        click("保存供货价")
        click("核实本次调价")
        await("¥52.50")
        // 3, one more for bump, one more for the price change: 5, though the request went twice.
        assertEquals(5L, version("as-4"))
    }
}
