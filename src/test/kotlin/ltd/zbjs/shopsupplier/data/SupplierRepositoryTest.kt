package ltd.zbjs.shopsupplier.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.SupplierApplication
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SupplierRepository as SupplierApplication builds it, against a scripted server on shop_origin. */
@RunWith(RobolectricTestRunner::class)
class SupplierRepositoryTest {
    private val shop = FakeShop()
    private val graph = ApplicationProvider.getApplicationContext<SupplierApplication>().graph
    private val repository = graph.repository
    private val sessions = graph.account

    private val product = """{"id":"as1","product_id":"p1","sku_id":"k1","product_name":"苹果","sku_code":"A1",
        "purchase_unit":"箱","base_unit":"kg","enabled":true,"archived":false,"primary":true,
        "supplier_price_edit_enabled":true,"supplier_price_editable":true,"is_pre_sale":true,
        "supply_status":"available","version":3,"conversion_to_base_units":10,"purchase_price_cents":1999}"""
    private val order = """{"id":"po1","po_number":"PO-1","status":"submitted","supplier_name":"鲜果",
        "currency":"CNY","inserted_at":"t","version":2}"""

    @Before
    fun start() {
        shop.start()
        shop.route("GET /api/v1/admin/session", """{"user":{"id":"u1","role":"supplier"},"role":"supplier"}""")
        shop.route("GET /api/v1/procurement/suppliers", """{"data":[{"id":"s0","code":"OLD","display_name":"旧","active":false},
            {"id":"s1","code":"S001","display_name":"鲜果供应","active":true}]}""")
        shop.route("GET /api/v1/supplier/demand/current", """{"data":{"configured":true,"lines":[]}}""")
        shop.route("GET /api/v1/supplier/demand/cycles", """{"data":[]}""")
        shop.route("GET /api/v1/procurement/assignments", """{"data":[$product]}""")
        shop.route("GET /api/v1/procurement/purchase-orders", """{"data":[$order]}""")
        runBlocking { sessions.clear(); sessions.save(SessionTokens("a1", "r1")) }
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun loadAllReadsTheWorkbenchOfTheActiveSupplier() = runBlocking {
        val snapshot = repository.loadAll()
        assertEquals(SupplierAccount("u1", "s1", "S001", "鲜果供应", "鲜果供应", "active"), snapshot.account)
        assertEquals(listOf("as1"), snapshot.products.map { it.id })
        assertEquals(listOf("po1"), snapshot.purchaseOrders.map { it.id })
        assertEquals(true, snapshot.demand.configured)

        shop.route("GET /api/v1/procurement/suppliers", """{"data":[]}""")
        val unlinked = assertThrows(IllegalStateException::class.java) { runBlocking { repository.loadAll() } }
        assertEquals("账号尚未绑定有效供应商", requestErrorMessage(unlinked))
        shop.route("GET /api/v1/admin/session", """{"user":{"id":"u1","role":"admin"},"role":"admin"}""")
        val admin = assertThrows(IllegalStateException::class.java) { runBlocking { repository.loadAll() } }
        assertEquals("请使用供应商账号登录", requestErrorMessage(admin))
    }

    @Test
    fun wechatSignInSavesTheSessionOrReportsPending() = runBlocking {
        sessions.clear()
        shop.route("POST /api/v1/auth/wechat", """{"token":"a7","refresh_token":"r7","user_id":"u1","role":"supplier"}""")
        val signedIn = repository.wechatLogin("code-1")
        assertEquals("a7", (signedIn as SupplierLoginResult.Authenticated).session.access_token)
        assertEquals("""{"code":"code-1","audience":"supplier"}""", shop.request("POST /api/v1/auth/wechat").body!!.utf8())
        assertEquals(SessionTokens("a7", "r7"), sessions.currentTokens())

        sessions.clear()
        val id = "6f1c8b2a-4d3e-4a5b-9c7d-0e1f2a3b4c5d"
        shop.route("POST /api/v1/auth/wechat", """{"error":"supplier_approval_pending","user_id":"$id"}""", 403)
        assertEquals(SupplierLoginResult.Pending(SupplierOnboardingStatus.PendingApproval, id), repository.wechatLogin("code-2"))
        assertNull(sessions.currentTokens())
    }

    @Test
    fun writesSendTheirBodiesWithTheStoredToken() = runBlocking {
        val snapshot = repository.loadAll()
        val apple = snapshot.products.single()
        shop.route("PATCH /api/v1/supplier/procurement/assignments/as1/supply-status", """{"data":${product.replace("\"version\":3", "\"version\":4")}}""")
        assertEquals(4L, repository.setSupplyStatus(apple).version)
        val toggle = shop.request("PATCH /api/v1/supplier/procurement/assignments/as1/supply-status")
        assertEquals("""{"expected_version":3,"supply_status":"paused"}""", toggle.body!!.utf8())
        assertEquals("Bearer a1", toggle.headers["Authorization"])

        shop.route("POST /api/v1/supplier/assignments/as1/cost-changes", """{"data":{"id":"c1","assignmentId":"as1",
            "status":"accepted","appliedAt":"t","expectedAssignmentVersion":3,"proposedPurchasePriceCents":2100}}""")
        val change = repository.changePrice(apple, SupplierPriceChangeRequest("supplier-price:as1:3:2100", 3, 2100))
        assertEquals("accepted", change.status)
        assertEquals(
            """{"idempotencyKey":"supplier-price:as1:3:2100","expectedAssignmentVersion":3,"purchasePriceCents":2100}""",
            shop.request("POST /api/v1/supplier/assignments/as1/cost-changes").body!!.utf8(),
        )

        shop.route("POST /api/v1/supplier/procurement/purchase-orders/po1/accept", """{"data":${order.replace("submitted", "ordered")}}""")
        assertEquals("ordered", repository.updatePurchaseOrder(snapshot.purchaseOrders.single(), "accept").status)
        val accept = shop.request("POST /api/v1/supplier/procurement/purchase-orders/po1/accept")
        assertEquals("""{"expected_version":2,"idempotency_key":"supplier-purchase-order:po1:2:accept"}""", accept.body!!.utf8())
        assertEquals("Bearer a1", accept.headers["Authorization"])
        val unknown = assertThrows(IllegalStateException::class.java) {
            runBlocking { repository.updatePurchaseOrder(snapshot.purchaseOrders.single(), "cancel") }
        }
        assertEquals("不支持的采购单操作", requestErrorMessage(unknown))

        shop.route("GET /api/v1/procurement/supplier-dispatches", """{"data":[]}""")
        assertEquals(emptyList<SupplierDispatch>(), repository.dispatches())
        assertEquals("100", shop.request("GET /api/v1/procurement/supplier-dispatches").url.queryParameter("limit"))
    }

    @Test
    fun logoutRevokesTheTokenAndSignsOutEvenWhenTheServerFails() = runBlocking {
        repository.logout()
        val logout = shop.request("POST /api/v1/auth/logout")
        assertEquals("Bearer a1", logout.headers["Authorization"])
        assertEquals("{}", logout.body!!.utf8())
        assertNull(sessions.currentTokens())

        sessions.save(SessionTokens("a1", "r1"))
        shop.route("POST /api/v1/auth/logout", """{"error":"unavailable"}""", 503)
        assertThrows(Exception::class.java) { runBlocking { repository.logout() } }
        assertNull(sessions.currentTokens())
    }
}
