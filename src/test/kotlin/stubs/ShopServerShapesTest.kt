package stubs

import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.data.DispatchCreateLine
import ltd.zbjs.shopsupplier.data.DispatchCreateRequest
import ltd.zbjs.shopsupplier.data.PurchaseOrderTransition
import ltd.zbjs.shopsupplier.data.RefreshRequest
import ltd.zbjs.shopsupplier.data.ShopCoreJsonKt.shopCoreGson
import ltd.zbjs.shopsupplier.data.SupplierApi
import ltd.zbjs.shopsupplier.data.SupplierOnboardingErrorsKt.supplierOnboardingResult
import ltd.zbjs.shopsupplier.data.SupplierOnboardingStatus
import ltd.zbjs.shopsupplier.data.SupplierPriceChangeRequest
import ltd.zbjs.shopsupplier.data.SupplyStatusRequest
import ltd.zbjs.shopsupplier.data.WechatLoginRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** Every answer of the shop server stand-in goes through the app's SupplierApi and its Gson response checks. */
class ShopServerShapesTest {
    private val server = ShopServer().start()
    private var token = ""
    private val api: SupplierApi = Retrofit.Builder().baseUrl(server.url)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.header("Authorization") != null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(shopCoreGson())).build().create()

    @After fun stop() = server.close()

    private fun status(call: suspend () -> Any) = runBlocking { (runCatching { call() }.exceptionOrNull() as HttpException).code() }

    @Test fun everyEndpointAnswersInTheAppsShapes() = runBlocking {
        server.registerWechatCode("code-new", "openid-new")
        val unlinked = runCatching { api.login(WechatLoginRequest("code-new")) }.exceptionOrNull() as HttpException
        assertEquals(SupplierOnboardingStatus.NotLinked, supplierOnboardingResult(unlinked)!!.status)

        server.registerWechatCode("code-1")
        val login = api.login(WechatLoginRequest("code-1"))
        token = api.refreshSession(RefreshRequest(login.refresh_token)).execute().body()!!.access_token
        val bearer = "Bearer $token"
        assertEquals(login.user_id, api.session().user.id)
        assertEquals("sup-1", api.suppliers().data.single().id)

        val product = api.products().data.first { it.canEditPrice && it.supplierPricingMarkupBps != null }
        val paused = api.updateSupplyStatus(product.id, SupplyStatusRequest(product.version, "paused")).data
        val price = api.changePrice(product.id, SupplierPriceChangeRequest("supplier-price:${product.id}:${paused.version}:13000", paused.version, 13000), bearer).data
        assertEquals(listOf("accepted", 13000L, paused.version + 1), api.products().data.first { it.id == product.id }.let { listOf(price.status, it.purchasePrice, it.version) })
        assertEquals(409, status { api.updateSupplyStatus(product.id, SupplyStatusRequest(product.version, "available")) })

        api.currentDemand()
        api.demandCycles().data.forEach { api.demandCycle(it.id) }

        val order = api.purchaseOrder(api.purchaseOrders().data.first { it.status == "submitted" }.id, bearer).data
        assertEquals("ordered", api.acceptPurchaseOrder(order.id, PurchaseOrderTransition(order.version, "po-1"), bearer).data.status)
        server.changePurchaseOrder(order.id) { addProperty("status", "submitted") }
        assertEquals("cancelled", api.rejectPurchaseOrder(order.id, PurchaseOrderTransition(order.version + 2, "po-2"), bearer).data.status)

        val preview = api.dispatchDemand(bearer).data
        val line = preview.lines.first { it.selectable }
        val request = DispatchCreateRequest("d-1", preview.dateFrom, preview.dateTo, preview.previewDigest, listOf(DispatchCreateLine(line.lineKey, "1")))
        val created = api.createDispatch(request, bearer).data
        assertEquals(line.remainingBaseUnits, created.lines.single().requiredBaseUnits)
        assertEquals(created.id, api.createDispatch(request, bearer).data.id)
        assertEquals("0", api.dispatchDemand(bearer).data.lines.first { it.lineKey == line.lineKey }.remainingBaseUnits)
        server.recordReceipt(created.id, mapOf(created.lines.single().id to 1L))
        assertEquals("received", api.dispatch(created.id, bearer).data.state)
        assertEquals(created.id, api.dispatches(100, bearer).data.first().id)

        api.logout(bearer)
        assertEquals(401, status { api.session() })
    }
}
