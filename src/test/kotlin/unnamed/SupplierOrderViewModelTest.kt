package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import ltd.zbjs.shopsupplier.data.Document
import ltd.zbjs.shopsupplier.data.SupplierApi
import ltd.zbjs.shopsupplier.data.SupplierOnboardingStatus
import ltd.zbjs.shopsupplier.data.SupplierPriceChangeRequest
import ltd.zbjs.shopsupplier.data.SupplierPriceChangeResult
import ltd.zbjs.shopsupplier.data.SupplierProduct
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import stubs.WechatStandIn

/** The view model, on the application's container, against the shop server stand-in and the WeChat stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupplierOrderViewModelTest {
    /**
     * Reads the product from the current snapshot, so it reflects the latest refresh; `single`
     * throws if the id is missing or appears twice, and `snapshot!!` throws before sign-in.
     */
    private fun ViewModelKit.product(id: String): SupplierProduct = state.snapshot!!.products.single { it.id == id }

    /**
     * The three calls must run in this order because input and submit act on the editor that
     * editPrice leaves open; while an uncertain change is open, that editor stays on the earlier
     * product (see the price-change test).
     */
    private fun ViewModelKit.submitPrice(product: String, input: String) {
        vm.editPrice(product(product))
        vm.setPriceInput(input)
        vm.submitPrice()
    }

    @Test
    fun signsInRefreshesSwitchesSupplyChangesAPriceFollowsTheShopAndSignsOut() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            assertEquals(listOf("as-1", "as-2", "as-3", "as-4"), state.snapshot!!.products.map { it.id })
            // The cast throws if `documents` ever lists anything other than a SupplierDispatch.
            assertEquals(listOf("dsp-2", "dsp-1"), dispatch.documents.map { (it as ltd.zbjs.shopsupplier.data.SupplierDispatch).id })

            vm.toggleSupply(product("as-1"))
            // Toggling only starts a request, so the test polls until the refreshed list shows the
            // new status.
            until { product("as-1").supplyStatus == "paused" }

            vm.editPrice(product("as-1"))
            assertEquals(PriceEditPhase.Editing, state.priceEditor!!.phase)
            vm.setPriceInput("130.5")
            vm.submitPrice()
            until { product("as-1").purchasePriceCents == 13050L }
            // Lets the price task and any follow-up refresh finish before the editor's phase is
            // checked.
            settle()
            // Confirmed before the list showed the new price: "刷新供货价" checks again and closes it.
            if (state.priceEditor != null) {
                assertEquals(PriceEditPhase.Confirmed, state.priceEditor!!.phase)
                vm.submitPrice()
                until { state.priceEditor == null }
            }
            assertNull(state.error)

            // A change on the shop's side comes in over the realtime link and refreshes the workbench.
            until { graph.realtime.subscriptions.isNotEmpty() }
            shop.changePurchaseOrder("po-3") { addProperty("note", "请尽快确认") }
            // Version 3 can appear only if the view model reloaded the orders after that push,
            // because the test made no refresh call itself.
            until { state.snapshot!!.purchaseOrders.first { it.id == "po-3" }.version == 3L }

            vm.logout()
            assertFalse(state.loggedIn)
            // `currentTokens` is a suspend call, hence the `runBlocking`; the tokens and the
            // realtime link are cleared asynchronously after `logout` returns, so both are polled.
            until { kotlinx.coroutines.runBlocking { graph.sessionStore.currentTokens() } == null && vm.connectionState.value == ConnectionState.Offline }
        }
    }

    @Test
    fun signInGuards() = ViewModelKit().use { kit ->
        with(kit) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Without WeChat no request goes out and no sign-in task waits.
            vm.requestWechatLogin()
            // No WechatStandIn exists yet, so the view model refuses at once and starts no login
            // job.
            assertEquals("未安装微信或尚未配置微信 AppID", state.error)
            assertFalse(state.loggingIn)
            assertNull(vm.loginJob)
            vm.dismissError()

            val wechat = WechatStandIn(shop)
            vm.requestWechatLogin()
            assertTrue(state.loggingIn)
            // A second tap while signing in sends nothing.
            vm.requestWechatLogin()
            wechat.deliver(wechat.cancel())
            // No activity was started, so the second tap during sign-in launched nothing.
            assertNull(shadowOf(app).peekNextStartedActivity())
            until { !state.loggingIn }
            assertFalse(state.loggedIn)

            vm.requestWechatLogin()
            // The shop has never seen this openId, so it registers an unlinked user and answers
            // the onboarding 403; the view model keeps this as a pending login and does not sign
            // in.
            wechat.deliver(wechat.approve("openid-pending"))
            until { state.pendingLogin != null }
            assertEquals(SupplierOnboardingStatus.PendingApproval, state.pendingLogin!!.status)
            assertFalse(state.loggingIn || state.loggedIn)

            vm.requestWechatLogin()
            wechat.deliver(wechat.approve())
            until { state.loggedIn && state.snapshot != null }
            assertNull(state.pendingLogin)
            // Signed in: the sign-in button does nothing.
            vm.requestWechatLogin()
            // This check follows a successful sign-in, so a tap while signed in starts nothing.
            assertNull(shadowOf(app).peekNextStartedActivity())
        }
    }

    @Test
    fun theLoadingCounterAndTheSequencesDropWhatWasOvertaken() {
        var hold: CompletableDeferred<Unit>? = null
        ViewModelKit { api ->
            object : SupplierApi by api {
                override suspend fun products() = api.products().also { hold?.await() }
            }
        }.use { kit ->
            with(kit) {
                signIn()
                // Two counted tasks: loading stays on until both are done; a silent one leaves it alone.
                val first = CompletableDeferred<Unit>()
                val second = CompletableDeferred<Unit>()
                // Judging by the assertions, the first argument marks a task that is not counted
                // in loading, and the third task's failure is dropped without an error because its
                // lambda answers false.
                vm.launchJob(false, { true }, task { first.await() })
                vm.launchJob(false, { true }, task { second.await() })
                vm.launchJob(true, { false }, task { throw IOException() })
                until { vm.activeJobs.size == 2 }
                assertTrue(state.loading)
                assertNull(state.error)
                first.complete(Unit)
                until { vm.activeJobs.size == 1 }
                assertTrue(state.loading)
                second.complete(Unit)
                until { !state.loading }
                vm.launchJob(true, { true }, task { throw IOException() })
                until { state.error != null }
                // The IOException is turned into the network-unavailable message, because this
                // task's lambda answers true.
                assertEquals("网络连接不可用，请检查网络后重试。", state.error)
                vm.dismissError()

                // A refresh overtaken by a newer one is dropped when its old answer comes in late.
                val late = CompletableDeferred<Unit>()
                // Only the first refresh waits: `hold` is cleared before the second one starts.
                hold = late
                vm.refresh()
                until { vm.activeJobs.size == 1 }
                hold = null
                synchronized(shop) {
                    shop.state.setSupplyStatus("as-1", JsonObject().apply { addProperty("expected_version", 3); addProperty("supply_status", "paused") })
                }
                vm.refresh(true)
                until { product("as-1").supplyStatus == "paused" }
                late.complete(Unit)
                settle()
                // The overtaken refresh finished last and carried the older status, but it was
                // dropped, so "paused" stays.
                assertEquals("paused", product("as-1").supplyStatus)
                assertFalse(state.loading)

                // A reset drops every running task and its count.
                hold = CompletableDeferred()
                vm.refresh()
                assertTrue(state.loading)
                vm.reset()
                // `reset` zeroes the counter at once, before the cancelled jobs have ended.
                assertEquals(0, vm.pendingCount)
                until { vm.activeJobs.isEmpty() }
                hold!!.complete(Unit)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                // Even after the held call is released and the looper runs, nothing writes into
                // the fresh state, so it equals the default UI states.
                assertEquals(OrderUiState(), state)
                assertEquals(DispatchUiState(), dispatch)
                assertEquals(0, vm.pendingCount)
            }
        }
    }

    @Test
    fun aPriceChangeIsResentWithItsKeyAndOnlyAnAppliedAnswerCounts() {
        // When `answer` is set, it replaces the server call. `sent` records only bodies whose call
        // returned normally, so an attempt whose answer was cut off is not recorded.
        var answer: (() -> Document<SupplierPriceChangeResult>)? = null
        val sent = mutableListOf<SupplierPriceChangeRequest>()
        ViewModelKit { api ->
            object : SupplierApi by api {
                override suspend fun changePrice(id: String, body: SupplierPriceChangeRequest, authorization: String) =
                    answer?.invoke() ?: api.changePrice(id, body, authorization).also { sent += body }
            }
        }.use { kit ->
            with(kit) {
                signIn()
                // The answer is lost after the shop made the change: unconfirmed, then verified with the same request.
                shop.loseNextResponse("cost-changes")
                submitPrice("as-1", "130")
                until { state.priceEditor?.phase == PriceEditPhase.Uncertain }
                settle()
                assertEquals("提交结果尚未确认。请核实本次调价，系统会沿用原请求，不会重复调价。", state.priceEditor!!.error)
                vm.dismissPriceEditor()
                // While the as-1 change is unconfirmed, opening another product reopens the as-1
                // editor instead.
                vm.editPrice(product("as-4"))
                assertEquals("as-1", state.priceEditor!!.product.id)
                vm.submitPrice()
                until { state.priceEditor?.phase != PriceEditPhase.Submitting }
                settle()
                assertNull(state.error)
                assertEquals(listOf("supplier-price:as-1:3:13000"), sent.map { it.idempotencyKey }.distinct())
                vm.dismissPriceEditor()
                // The shop applied the change once, so the version rose by exactly one, from 3 to
                // 4.
                assertEquals(13000L to 4L, product("as-1").let { it.purchasePriceCents to it.version })

                // A 4xx other than 408 is a refusal: the editor closes with the shop's reason.
                submitPrice("as-2", "40")
                until { state.error != null }
                settle()
                assertEquals("后台尚未设置利润率，请联系管理员设置后再调价。", state.error)
                assertNull(state.priceEditor)
                vm.dismissError()

                // 408 leaves it unconfirmed; an answer that is not "accepted" with appliedAt is not applied.
                answer = { throw HttpException(Response.error<Any>(408, "{}".toResponseBody())) }
                submitPrice("as-4", "50")
                until { state.priceEditor?.phase == PriceEditPhase.Uncertain }
                settle()
                // Status "pending" with no appliedAt is not taken as applied: the editor closes
                // and the error names the status.
                answer = { Document(SupplierPriceChangeResult("cc-1", "as-4", "pending", null, 1, 5000)) }
                vm.submitPrice()
                settle()
                assertNull(state.priceEditor)
                assertEquals("该调价请求仍处于待审核，尚未确认生效。请联系管理员核实。", state.error)
                // Status "accepted" with a blank appliedAt also counts as not applied.
                answer = { Document(SupplierPriceChangeResult("cc-2", "as-4", "accepted", " ", 1, 5000)) }
                vm.dismissError()
                // `answer` is still set, so this fresh editor's submit gets the same
                // blank-appliedAt answer.
                submitPrice("as-4", "50")
                settle()
                assertNull(state.priceEditor)
                assertEquals("该调价请求仍处于已受理，尚未确认生效。请联系管理员核实。", state.error)
            }
        }
    }

    @Test
    fun priceInputLimits() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            settle()
            // 92233720368547758.07 yuan is 9223372036854775807 cents, which is Long.MAX_VALUE; one
            // cent more cannot be held, so it is rejected as input.
            val message = "请输入大于0的金额，最多两位小数，且不超过92233720368547758.07元"
            for (input in listOf("", "0", "0.00", "1.234", "-1", "1e3", "abc", "92233720368547758.08")) {
                submitPrice("as-4", input)
                // Each bad input keeps the editor open with the shared message and builds no
                // request; the input string serves as the assertion message.
                assertEquals(input, message, state.priceEditor!!.error)
                assertNull(input, state.priceEditor!!.request)
            }
            submitPrice("as-4", "48")
            // as-4's current price is 48 yuan, so the same amount is refused before anything is
            // sent.
            assertEquals("新供货价与当前价格相同", state.priceEditor!!.error)
            // The surrounding spaces are trimmed before parsing.
            vm.setPriceInput(" 92233720368547758.07 ")
            vm.submitPrice()
            // The request is built synchronously inside `submitPrice`, so it can be read before
            // the send completes.
            assertEquals(Long.MAX_VALUE, state.priceEditor!!.request!!.purchasePriceCents)
            // Closing is refused while it is being sent.
            vm.dismissPriceEditor()
            assertEquals(PriceEditPhase.Submitting, state.priceEditor!!.phase)
            // Waits for the Long.MAX_VALUE send to finish, so that the editor can be closed.
            settle()
            vm.dismissPriceEditor()

            // The product changed since the editor opened: nothing is sent.
            vm.editPrice(product("as-1"))
            synchronized(shop) {
                // The editor was opened on as-1 at version 3, and this change raises the shop's
                // version to 4.
                shop.state.setSupplyStatus("as-1", JsonObject().apply { addProperty("expected_version", 3); addProperty("supply_status", "paused") })
            }
            vm.refresh()
            until { product("as-1").version == 4L }
            settle()
            vm.setPriceInput("99")
            vm.submitPrice()
            // `submitPrice` compares the editor's product with the refreshed one and refuses
            // because the version changed.
            assertEquals("供货商品已发生变化，请重新打开调价。", state.error)
            assertNull(state.priceEditor)
        }
    }
}

/**
 * Casts a suspend block to the `(Any?) -> Any?` type that launchJob takes as its third argument;
 * the cast is unchecked, so a mismatch would appear only when launchJob invokes the block.
 */
@Suppress("UNCHECKED_CAST")
fun task(block: suspend () -> Unit) = block as (Any?) -> Any?
