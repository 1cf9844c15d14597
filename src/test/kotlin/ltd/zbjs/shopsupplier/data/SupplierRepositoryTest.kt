/*
 * Exercises SupplierRepository as the app's graph wires it, with each test talking to a ShopServer
 * that is started for that test instance and closed afterwards. signIn() registers a WeChat code
 * with the server, clears the SessionStore and logs in, so each test that calls it starts from a
 * fresh authenticated session. The repository and session store are shared objects from the
 * application graph, so a test must clear state it does not want to inherit. The tests cover
 * reads, versioned and idempotent writes, and logout, and check the error texts that
 * requestErrorMessage and dispatchError give.
 */
package ltd.zbjs.shopsupplier.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.SupplierApplication
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.ShopServer

/** SupplierRepository as SupplierApplication builds it, against the shop server stand-in on shop_origin. */
@RunWith(RobolectricTestRunner::class)
class SupplierRepositoryTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own started server.
     */
    private val shop = ShopServer().start()
    /**
     * The graph belongs to the Robolectric application object, so the repository and session store
     * can carry state from an earlier test.
     */
    private val graph = ApplicationProvider.getApplicationContext<SupplierApplication>().graph
    private val repository = graph.repository
    private val sessions = graph.sessionStore

    @After
    fun stop() = shop.close()

    /**
     * Registers code-1 with no openid argument, clears any saved tokens and logs in. The cast
     * fails the test with ClassCastException if the server answers Pending instead of
     * Authenticated.
     */
    private fun signIn() = runBlocking {
        shop.registerWechatCode("code-1")
        sessions.clear()
        repository.wechatLogin("code-1") as SupplierLoginResult.Authenticated
    }

    @Test
    fun wechatSignInSavesTheSessionOrReportsPending() = runBlocking {
        val signedIn = signIn()
        // A successful login must have persisted exactly the tokens it returned.
        assertEquals(SessionTokens(signedIn.session.access_token, signedIn.session.refresh_token), sessions.currentTokens())

        sessions.clear()
        // An openid the server holds as awaiting approval gives Pending. An unknown openid
        // (code-3) gives NotLinked.
        shop.registerWechatCode("code-2", "openid-pending")
        val pending = repository.wechatLogin("code-2") as SupplierLoginResult.Pending
        assertEquals(SupplierOnboardingStatus.PendingApproval, pending.status)
        shop.registerWechatCode("code-3", "openid-new")
        assertEquals(SupplierOnboardingStatus.NotLinked, (repository.wechatLogin("code-3") as SupplierLoginResult.Pending).status)
        // Neither pending login may leave tokens behind.
        assertNull(sessions.currentTokens())
        // A code works only once: replaying code-1 is refused with an HttpException that
        // requestErrorMessage turns into the sign-in-again message.
        val usedCode = assertThrows(HttpException::class.java) { runBlocking { repository.wechatLogin("code-1") } }
        assertEquals("登录状态已失效，请重新登录。", requestErrorMessage(usedCode))
    }

    @Test
    fun loadAllReadsTheWorkbench() = runBlocking {
        val userId = signIn().session.user_id
        val snapshot = repository.loadAll()
        // The user id comes from the login, so the comparison does not depend on how the server
        // assigns it.
        assertEquals(SupplierAccount(userId, "sup-1", "GYS-001", "青禾农场", "青禾农场", "active"), snapshot.account)
        assertEquals(listOf("as-1", "as-2", "as-3", "as-4"), snapshot.products.map { it.id })
        // Purchase orders and dispatches come back in descending id order, while products are in
        // ascending order.
        assertEquals(listOf("po-3", "po-2", "po-1"), snapshot.purchaseOrders.map { it.id })
        assertTrue(snapshot.demand.configured)
        assertEquals("submitted", repository.purchaseOrder("po-3").status)
        assertEquals(listOf("dsp-2", "dsp-1"), repository.dispatches().map { it.id })
        assertEquals("dsp-1", repository.dispatch("dsp-1").id)
        val demand = repository.dispatchDemand()
        // With no dates given, the demand range ends on the server's current business date.
        assertEquals(demand.currentBusinessDate, demand.dateTo)
    }

    @Test
    fun writesReachTheServerWithTheirVersionsAndKeys() = runBlocking {
        signIn()
        val apple = repository.loadAll().products.first { it.id == "as-1" }
        // setSupplyStatus toggles the status, so as-1 becomes paused, and the server raises the
        // version by exactly one.
        assertEquals("paused", repository.setSupplyStatus(apple).supplyStatus)
        val paused = repository.loadAll().products.first { it.id == "as-1" }
        assertEquals(apple.version + 1, paused.version)
        // a second toggle from the old version is refused by the server
        assertEquals(409, assertThrows(HttpException::class.java) { runBlocking { repository.setSupplyStatus(apple) } }.code())

        // The idempotency key is built from the product id, the version the change is based on and
        // the new price in cents. The same version is sent for the server's check.
        val change = repository.changePrice(paused, SupplierPriceChangeRequest("supplier-price:as-1:${paused.version}:2100", paused.version, 2100))
        assertEquals("accepted", change.status)
        assertEquals(2100L, repository.loadAll().products.first { it.id == "as-1" }.purchasePriceCents)

        val order = repository.purchaseOrder("po-3")
        // Accepting moves the submitted order po-3 to ordered.
        assertEquals("ordered", repository.updatePurchaseOrder(order, "accept").status)
        // a resend of the same decision gets the same answer (same idempotency key)
        assertEquals("ordered", repository.updatePurchaseOrder(order, "accept").status)
        // An action other than the known ones fails with IllegalStateException, and
        // requestErrorMessage returns its message.
        val unknown = assertThrows(IllegalStateException::class.java) { runBlocking { repository.updatePurchaseOrder(order, "cancel") } }
        assertEquals("不支持的采购单操作", requestErrorMessage(unknown))

        val demand = repository.dispatchDemand()
        val line = demand.lines.first { it.selectable }
        // Ships the whole remaining quantity of the first selectable line, tied to the preview
        // digest of the demand just read.
        val request = DispatchCreateRequest("dispatch-1", demand.dateFrom, demand.dateTo, demand.previewDigest,
            listOf(DispatchCreateLine(line.lineKey, line.remainingBaseUnits)))
        val dispatch = repository.createDispatch(request)
        assertEquals(line.remainingBaseUnits, dispatch.lines.single().requiredBaseUnits)
        // The first dispatch changed the demand, so a request carrying the old digest is refused
        // even with a new key. dispatchError maps the refusal to the refresh-and-reselect message.
        val stale = assertThrows(HttpException::class.java) { runBlocking { repository.createDispatch(request.copy(idempotencyKey = "dispatch-2")) } }
        assertEquals("需求或供货信息已变化，请刷新后重新选择并核对。", dispatchError(stale))
    }

    @Test
    fun logoutRevokesTheTokensAndSignsOut() = runBlocking {
        signIn()
        // Kept so the revoked tokens can be put back after logout.
        val tokens = sessions.currentTokens()!!
        repository.logout()
        assertNull(sessions.currentTokens())
        // the revoked tokens no longer work, and the refresh is refused too
        sessions.save(tokens)
        // The failure reaches the caller as 401, and the store is empty again afterwards, so a
        // rejected refresh signs the user out.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { repository.loadAll() } }.code())
        assertNull(sessions.currentTokens())
    }
}
