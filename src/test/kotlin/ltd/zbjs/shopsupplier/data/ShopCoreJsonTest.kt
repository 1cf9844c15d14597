/*
 * Feeds hand-written server bodies through shopCoreGson and the error-mapping functions, checking
 * what parses and what is refused. The three fixtures are valid: a supplier product, a one-line
 * dispatch demand and a partly received dispatch. Each refusal case changes a fixture by string
 * replacement and expects a JsonParseException. The error cases build Retrofit HttpExceptions with
 * a JSON or HTML body and compare the text each mapper returns.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import ltd.zbjs.shopsupplier.data.DevelopmentLoginErrorsKt.developmentLoginError
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError
import ltd.zbjs.shopsupplier.data.RequestErrorMessageKt.requestErrorMessage
import ltd.zbjs.shopsupplier.data.ShopCoreJsonKt.shopCoreGson
import ltd.zbjs.shopsupplier.data.SupplierOnboardingErrorsKt.supplierOnboardingResult
import ltd.zbjs.shopsupplier.data.SupplierPriceErrorsKt.supplierPriceError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The response rules of shopCoreGson() and the error-code messages, on hand-built server bodies. */
class ShopCoreJsonTest {
    private val gson = shopCoreGson()

    /**
     * The anonymous TypeToken subclass keeps the full generic type, such as
     * Document<List<SupplierProduct>>, so the adapters for the nested types are used.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * The body doubles as the assertion message, so a failure shows which variant parsed when it
     * should have been refused.
     */
    private inline fun <reified T> assertRefused(json: String) {
        assertThrows(json, JsonParseException::class.java) { parse<T>(json) }
    }

    /**
     * Response.error builds an unsuccessful response with this status and body, which is what the
     * mappers read from the exception.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * The version is 3 and the price is 1999 cents. The longs test finds the version by its exact
     * text "version":3, so the fixture must keep that spelling.
     */
    private val product = """{"id":"as1","product_id":"p1","sku_id":"k1","product_name":"苹果","sku_code":"A1",
        "purchase_unit":"箱","base_unit":"kg","enabled":true,"archived":false,"primary":true,
        "supplier_price_edit_enabled":true,"supplier_price_editable":true,"is_pre_sale":true,
        "supply_status":"available","version":3,"conversion_to_base_units":10,"purchase_price_cents":1999,
        "supplier_pricing_markup_bps":1500}"""

    /**
     * Quantities and prices are strings, and both dates are the same day. The line's remaining 5
     * is current 3 plus carried 2, and its two timing buckets hold 2 and 3.
     */
    private val demand = """{"data":{"current_business_date":"2025-06-01","date_from":"2025-06-01",
        "date_to":"2025-06-01","timezone":"Asia/Shanghai","cutoff_minutes":1200,"observed_at":"t",
        "preview_digest":"d1","warehouse":{"id":"w1","name":"一号仓"},"lines":[{"line_key":"L1",
        "assignment_id":"as1","assignment_version":3,"product_id":"p1","product_name":"苹果","sku_id":"k1",
        "sku_code":"A1","sku_specification":null,"main_image_url":null,"base_unit":"kg","purchase_unit":"箱",
        "conversion_to_base_units":"10","purchase_price_cents":"1999","required_base_units":"5",
        "processed_base_units":"0","remaining_base_units":"5","current_remaining_base_units":"3",
        "carried_remaining_base_units":"2","timing_buckets":[{"business_date":"2025-05-31","delivery_days":1,
        "promised_delivery_date":"2025-06-01","remaining_base_units":"2"},{"business_date":"2025-06-01",
        "delivery_days":null,"promised_delivery_date":null,"remaining_base_units":"3"}],"eligible":true,
        "blocked_reason":null}]}}"""

    /**
     * The single line balances: required 10 is dispatched 8 plus shortage 2. Received 5 and
     * outstanding 3 also add up to the 8 dispatched. One receipt item of 5 points back at line l1.
     */
    private val dispatch = """{"data":{"id":"sd1","number":"SD-1","supplier_id":"s1","supplier_name":"鲜果",
        "warehouse_id":"w1","warehouse_name":"一号仓","state":"partially_received","version":1,
        "date_from":"2025-06-01","date_to":"2025-06-01","dispatched_at":"t","idempotency_key":"k1","note":null,
        "lines":[{"id":"l1","line_key":"L1","assignment_id":"as1","product_id":"p1","product_name":"苹果",
        "sku_id":"k1","sku_code":"A1","base_unit":"kg","purchase_unit":"箱","conversion_to_base_units":"10",
        "purchase_price_cents":"1999","required_base_units":"10","dispatched_base_units":"8",
        "shortage_base_units":"2","received_base_units":"5","outstanding_base_units":"3","lot_tracking":false}],
        "receipts":[{"id":"r1","number":"R-1","idempotency_key":"rk1","received_at":"t","items":[{"id":"i1",
        "dispatch_line_id":"l1","received_base_units":"5","inventory_receipt_id":"ir1",
        "inventory_batch_id":"ib1","cost_status":"available"}]}]}}"""

    @Test
    fun goodResponsesParseIntoTheAppsTypes() {
        // Document wraps each payload under its data key.
        val products = parse<Document<List<SupplierProduct>>>("""{"data":[$product]}""").data
        assertEquals(listOf("as1"), products.map { it.id })
        assertEquals(3L, products[0].version)
        assertEquals(1999L, products[0].purchasePriceCents)
        assertTrue(products[0].availableForSupply && products[0].canEditPrice && products[0].isPreSale)

        val preview = parse<Document<DispatchDemand>>(demand).data
        assertEquals("w1", preview.warehouse.id)
        // The only line is eligible and has no blocked reason, and it parses as selectable.
        assertTrue(preview.lines.single().selectable)

        val shipped = parse<Document<SupplierDispatch>>(dispatch).data
        assertEquals("l1", shipped.receipts.single().items.single().dispatchLineId)

        val login = parse<LoginResponse>("""{"token":"a1","refresh_token":"r1","user_id":"u1","role":"supplier"}""")
        // The login body names its access token "token", yet it comes out as access_token.
        assertEquals("a1", login.access_token)
    }

    @Test
    fun aListWithRepeatedIdsOrANullEntryIsRefused() {
        // A repeated id or a null entry makes the whole list fail; the entry is not simply
        // dropped.
        assertRefused<Document<List<SupplierProduct>>>("""{"data":[$product,$product]}""")
        assertRefused<Document<List<SupplierProduct>>>("""{"data":[$product,null]}""")
    }

    @Test
    fun longsMustBeExactJsonIntegersInTheirRange() {
        // For version, a quoted number, a decimal, an exponent, one past Long.MAX_VALUE, zero and
        // null are each refused.
        for (version in listOf("\"3\"", "3.0", "3e0", "9223372036854775808", "0", "null")) {
            assertRefused<Document<List<SupplierProduct>>>("""{"data":[${product.replace("\"version\":3", "\"version\":$version")}]}""")
        }
    }

    @Test
    fun aDispatchDemandCoversOneBusinessDay() {
        // Moving date_to one day later makes the demand cover two days, which is refused.
        assertRefused<Document<DispatchDemand>>(demand.replace("\"date_to\":\"2025-06-01\"", "\"date_to\":\"2025-06-02\""))
    }

    @Test
    fun quantitiesMustBalance() {
        // required 10 = dispatched 8 + shortage 1 fails
        assertRefused<Document<SupplierDispatch>>(dispatch.replace("\"shortage_base_units\":\"2\"", "\"shortage_base_units\":\"1\""))
        // a demand line's remaining 5 must equal current 3 + carried 2 and the buckets' 2 + 3
        assertRefused<Document<DispatchDemand>>(demand.replace("\"remaining_base_units\":\"3\"", "\"remaining_base_units\":\"4\""))
    }

    @Test
    fun theOnboardingBodyIsReadStrictly() {
        // The id is sent in upper case and expected back in lower case in the Pending result.
        val id = "6F1C8B2A-4D3E-4A5B-9C7D-0E1F2A3B4C5D"
        val pending = supplierOnboardingResult(httpError(403, """{"error":"supplier_approval_pending","user_id":"$id"}"""))
        // Key order does not matter: the same fields with error first or user_id first both parse.
        assertEquals(SupplierLoginResult.Pending(SupplierOnboardingStatus.PendingApproval, id.lowercase()), pending)
        assertEquals(
            SupplierOnboardingStatus.NotLinked,
            supplierOnboardingResult(httpError(403, """{"user_id":"$id","error":"supplier_not_linked"}"""))?.status,
        )
        // Each of these gives null: an extra field, trailing content, an id not shaped like the
        // one above, a repeated key, or an error code other than the onboarding ones.
        for (body in listOf(
            """{"error":"supplier_not_linked","user_id":"$id","extra":"x"}""",
            """{"error":"supplier_not_linked","user_id":"$id"} {}""",
            """{"error":"supplier_not_linked","user_id":"1-2-3-4-5"}""",
            """{"error":"supplier_not_linked","error":"supplier_not_linked","user_id":"$id"}""",
            """{"error":"account_disabled","user_id":"$id"}""",
        )) assertNull(body, supplierOnboardingResult(httpError(403, body)))
        // The same body under a 401 is not read as onboarding, so only the 403 cases give a
        // result.
        assertNull(supplierOnboardingResult(httpError(401, """{"error":"supplier_not_linked","user_id":"$id"}""")))
    }

    @Test
    fun errorCodesComeOutAsTheAppsMessages() {
        assertEquals("需求或供货信息已变化，请刷新后重新选择并核对。", dispatchError(httpError(409, """{"error":"supplier_dispatch_preview_changed"}""")))
        assertEquals("供货商品已发生变化，请查看最新价格后重新调整。", supplierPriceError(httpError(409, """{"error":"stale_assignment"}""")))
        // Each mapper turns its known error codes into its own text.
        assertEquals("该账号已停用", developmentLoginError(httpError(403, """{"error":"account_disabled"}""")).message)
        // unknown codes and unreadable bodies fall back to the status
        assertEquals("数据已发生变化，请刷新后重试。", dispatchError(httpError(409, """{"error":"other"}""")))
        assertEquals("服务暂时不可用，请稍后重试。", supplierPriceError(httpError(502, "<html>")))
        // An IOException always maps to the network message.
        assertEquals("网络连接不可用，请检查网络后重试。", requestErrorMessage(IOException("reset")))
        // only allow-listed texts are shown as they are
        assertEquals("登录会话已改变，请重试", requestErrorMessage(IllegalStateException("登录会话已改变，请重试")))
        // An exception message that is not on the allowed list is replaced by the generic
        // request-failed text.
        assertEquals("请求失败，请稍后重试。", requestErrorMessage(IllegalStateException("java.lang.NullPointerException")))
    }
}
