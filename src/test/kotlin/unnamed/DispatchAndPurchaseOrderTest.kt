/*
 * Drives the view model's dispatch controller and purchase-order actions through ViewModelKit,
 * which supplies vm, state, the dispatch state, the shop server and until. Most effects are
 * asynchronous, so each action is followed by until waiting for the resulting state before
 * anything is asserted. A dispatch goes through four steps: select a demand line, set a quantity,
 * review (which builds a request carrying the demand's preview digest and an idempotency key),
 * then submit. The tests check which server answers drop the operation, which leave it Uncertain
 * for a resend of the same request, and how a changed demand clears a selection. Purchase orders
 * are opened, confirmation is started with an action, then confirmed.
 */
package unnamed

import ltd.zbjs.shopsupplier.data.DispatchCreateRequest
import ltd.zbjs.shopsupplier.data.DispatchErrorsKt.dispatchError
import ltd.zbjs.shopsupplier.data.SupplierApi
import ltd.zbjs.shopsupplier.data.SupplierDispatch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The view model's dispatch and purchase-order controllers against the shop server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DispatchAndPurchaseOrderTest {
    /**
     * Shorthand so the helpers and tests reach the dispatch controller of the kit's view model.
     */
    private val ViewModelKit.controller get() = vm.dispatchController

    /** Chooses [quantity] of today's line [lineKey] and builds the dispatch for review. */
    private fun ViewModelKit.review(lineKey: String, quantity: String) {
        // single fails the test if the current demand has no line with this key or has more than
        // one.
        controller.select(dispatch.demand!!.lines.single { it.lineKey == lineKey }, true)
        controller.setQuantity(lineKey, quantity)
        // Callers pass only valid quantities, so validation must succeed before review.
        assertTrue(dispatch.isSelectionValid())
        controller.review()
    }

    private fun ViewModelKit.openOrder(id: String) {
        // Opens the order as listed in the snapshot, then waits until the details report fresh, so
        // the assertions see the reloaded copy.
        vm.openPurchaseOrder(state.snapshot!!.purchaseOrders.single { it.id == id })
        until { state.details!!.fresh }
    }

    /**
     * Builds the JSON of one line per key: one purchase unit of 10 base units at 900 cents. Every
     * line has position 1.
     */
    private fun lines(vararg keys: String) =
        keys.joinToString(",") { """{"id":"$it","position":1,"product_name":"白菜","sku_code":"CAB-$it","purchase_unit":"筐","base_unit":"kg","conversion_to_base_units":10,"purchase_quantity":1,"base_quantity":10,"unit_price_cents":900,"line_total_cents":900,"currency":"CNY"}""" }

    /**
     * Builds a submitted order at version 1 for shop.addPurchaseOrder. An empty lines string gives
     * an order with no lines.
     */
    private fun order(id: String, lines: String) =
        """{"id":"$id","po_number":"PO-$id","status":"submitted","supplier_name":"青禾农场","total_cents":900,"currency":"CNY","expected_arrival":null,"submitted_at":"2026-01-02T10:00:00+08:00","inserted_at":"2026-01-02T09:00:00+08:00","version":1,"lines":[$lines]}"""

    @Test
    fun shipsADispatchFromTodaysDemandAndFollowsItsReceiving() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            // Right after sign-in, with nothing chosen yet, the dispatch state must already allow
            // submitting.
            assertTrue(dispatch.canSubmit())
            review("as-1", "35")
            val operation = dispatch.operation!!
            assertEquals(DispatchSubmitStatus.Reviewing, operation.status)
            // Review copies the demand's preview digest into the request, which lets the server
            // detect a demand that changed since it was shown.
            assertEquals(dispatch.demand!!.previewDigest, operation.request.previewDigest)
            // Quantities travel as strings of whole base units, as typed.
            assertEquals(listOf("as-1" to "35"), operation.request.lines.map { it.lineKey to it.actualBaseUnits })
            controller.submit()
            until { dispatch.operation?.status == DispatchSubmitStatus.Confirmed }
            val made = dispatch.operation!!.dispatch!!
            // The created dispatch carries the reviewed request's idempotency key, which ties it
            // to this operation.
            assertEquals(operation.request.idempotencyKey, made.idempotencyKey)
            // Waits for the reloaded list to show the new dispatch first and to finish loading.
            until { (dispatch.documents.firstOrNull() as SupplierDispatch?)?.id == made.id && !dispatch.listLoading }

            // "查看发货单": the finished dispatch is closed and its record opened.
            controller.reset()
            controller.openDocument(made.id)
            until { dispatch.detail?.document != null }
            // reset cleared the operation and the selection before the document was opened.
            assertNull(dispatch.operation)
            assertTrue(dispatch.selected.isEmpty())
            assertFalse(dispatch.detail!!.loading)
            assertEquals("35", dispatch.detail!!.document!!.lines.single().dispatchedBaseUnits)

            // Records 20 of the 35 base units as received on the dispatch's line, whose id is the
            // dispatch id followed by -1.
            shop.recordReceipt(made.id, mapOf("${made.id}-1" to 20L))
            controller.refreshDetail()
            // refreshDetail reloads the open document, so the test waits for the receipt to appear
            // and for loading to end.
            until { dispatch.detail!!.document!!.receipts.size == 1 && !dispatch.detail!!.loading }
            assertEquals("partially_received", dispatch.detail!!.document!!.state)
        }
    }

    @Test
    fun aDispatchUnlikeItsDemandStaysUnconfirmed() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            review("as-2", "150")
            // The shop now ships from another warehouse than the demand that was shown.
            synchronized(shop) { shop.state.warehouse.addProperty("id", "wh-2") }
            controller.submit()
            // The shop's answer no longer matches the reviewed demand, so the outcome is not taken
            // as confirmed. It stays Uncertain, with the message that the same request number will
            // be kept.
            until { dispatch.operation?.status == DispatchSubmitStatus.Uncertain }
            assertEquals("尚未确认本次提交结果。请核实原请求，系统会沿用同一请求编号，避免重复发货。", dispatch.operation!!.message)
        }
    }

    @Test
    fun exactlyTheRefusalCodesDropADispatch() {
        // The status code that the wrapped API throws on every createDispatch. Each round of the
        // loops sets it.
        var code = 0
        // Every body that reached createDispatch, in order, so resent requests can be compared.
        val sent = mutableListOf<DispatchCreateRequest>()
        // ViewModelKit takes a wrapper around the API. This one delegates everything to the real
        // api, except createDispatch, which records the body and then throws an HttpException with
        // the current code.
        ViewModelKit { api ->
            object : SupplierApi by api {
                override suspend fun createDispatch(body: DispatchCreateRequest, authorization: String) =
                    throw HttpException(Response.error<Any>(code, """{"error":"x"}""".toResponseBody())).also { sent += body }
            }
        }.use { kit ->
            with(kit) {
                signIn()
                // Each of these definite refusals drops the operation, keeps the selection so it
                // can be corrected, and sets demandError to dispatchError's text for that code.
                for (refusal in listOf(400, 401, 403, 404, 409, 422)) {
                    code = refusal
                    review("as-1", "40")
                    controller.submit()
                    until { dispatch.operation == null }
                    assertEquals("$refusal", dispatchError(HttpException(Response.error<Any>(refusal, """{"error":"x"}""".toResponseBody()))), dispatch.demandError)
                    assertTrue(dispatch.selected.isNotEmpty())
                    controller.reset()
                }
                // These codes say nothing about whether the dispatch was made, so each one leaves
                // the operation Uncertain instead of dropping it.
                for (unknown in listOf(408, 429, 500)) {
                    code = unknown
                    review("as-1", "40")
                    controller.submit()
                    until { dispatch.operation?.status == DispatchSubmitStatus.Uncertain }
                    controller.reset()
                }
                // A refusal of a resent, unconfirmed dispatch keeps it to verify, with the same request.
                code = 500
                review("as-1", "40")
                controller.submit()
                until { dispatch.operation?.status == DispatchSubmitStatus.Uncertain }
                code = 409
                controller.submit()
                // Six refusals and three unknowns give nine bodies, and the 500 attempt and its
                // resend make eleven. The last two must be equal, idempotency key included.
                until { dispatch.operation?.status == DispatchSubmitStatus.Uncertain && sent.size == 11 }
                assertEquals(sent[9], sent[10])
                // Because the first attempt's outcome is still unknown, the 409 only appends a
                // notice to the message rather than dropping the operation.
                assertTrue(dispatch.operation!!.message!!.endsWith(" 原提交结果仍未确认，已保留原请求编号；请继续核实原请求。"))
            }
        }
    }

    @Test
    fun aChangedDemandClearsAStaleSelection() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            controller.select(dispatch.demand!!.lines.single { it.lineKey == "as-1" }, true)
            // Refreshing an unchanged demand keeps the selection at its default quantity, as-1's
            // full 40, and sets no error.
            controller.refreshDemands()
            until { !dispatch.demandLoading }
            assertEquals(mapOf("as-1" to "40"), dispatch.selected)
            assertNull(dispatch.demandError)

            // Pausing another product changes today's demand: the selection made on the old one goes.
            vm.toggleSupply(state.snapshot!!.products.single { it.id == "as-2" })
            // The toggle goes through the view model, not the controller, yet the controller
            // reacts to the new demand.
            until { dispatch.selected.isEmpty() }
            assertEquals("需求已更新，原选择已清除，请按最新数量重新核对。", dispatch.demandError)
            assertFalse(dispatch.demand!!.lines.single { it.lineKey == "as-2" }.selectable)
        }
    }

    @Test
    fun acceptsAndRefusesPurchaseOrders() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            openOrder("po-3")
            // po-3 has one line. Details must hold the lines, since an order without lines cannot
            // be decided (see po-6).
            assertEquals(1, state.details!!.order!!.lines!!.size)
            // startConfirming only moves the result to Confirming; the decision is sent by
            // confirmOrder.
            vm.startConfirming(OrderAction.Accept)
            assertEquals(OrderStatus.Confirming, state.details!!.submitResult!!.status)
            vm.confirmOrder()
            until { state.details!!.submitResult?.status == OrderStatus.Confirmed && state.details!!.fresh }
            assertEquals("已确认接单，请按采购单备货。", state.details!!.message)
            assertEquals("ordered", state.details!!.order!!.status)
            // Cancelling after a confirmed result closes the details.
            vm.cancelSubmit()
            assertFalse(state.details!!.visible)

            // po-4 exists only on the server until refresh reloads the snapshot.
            shop.addPurchaseOrder(order("po-4", lines("l1")))
            vm.refresh()
            until { state.snapshot!!.purchaseOrders.any { it.id == "po-4" } }
            openOrder("po-4")
            vm.startConfirming(OrderAction.Reject)
            vm.confirmOrder()
            until { state.details!!.submitResult?.status == OrderStatus.Confirmed }
            assertEquals("已反馈无法供货。", state.details!!.message)
            // Rejecting cancels the order on the server, and the list shows this only after a
            // reload.
            until { state.snapshot!!.purchaseOrders.single { it.id == "po-4" }.status == "cancelled" }
        }
    }

    @Test
    fun purchaseOrderDecisionRules() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            // The answer is lost after the shop accepted: unconfirmed, then resent as it was.
            shop.loseNextResponse("accept")
            openOrder("po-3")
            vm.startConfirming(OrderAction.Accept)
            vm.confirmOrder()
            // The server applied the accept but its answer was lost, so the result is Uncertain
            // and shows the verify message.
            until { state.details!!.submitResult?.status == OrderStatus.Uncertain }
            assertEquals("提交结果尚未确认。请核实本次操作，将沿用原请求，不会重复接单或取消。", state.details!!.error)
            // Confirming again resends the same request. The server answers as before, so the
            // order ends as ordered at version 3 rather than failing.
            vm.confirmOrder()
            until { state.details!!.submitResult?.status == OrderStatus.Confirmed && state.details!!.fresh }
            assertEquals("ordered" to 3L, state.details!!.order!!.let { it.status to it.version })

            // Changed on the shop's side since it was read: the shop refuses the old version.
            shop.addPurchaseOrder(order("po-5", lines("l1")))
            vm.refresh()
            until { state.snapshot!!.purchaseOrders.any { it.id == "po-5" } }
            openOrder("po-5")
            vm.startConfirming(OrderAction.Accept)
            // Changes po-5 on the server after the view model read it, so the version the view
            // model holds is out of date.
            shop.changePurchaseOrder("po-5") { addProperty("note", "改了交期") }
            vm.confirmOrder()
            until { state.details!!.error != null }
            assertEquals("数据已发生变化，请刷新后重试。", state.details!!.error)
            // A stale-data refusal is definite: no submit result is left open, only the error.
            assertNull(state.details!!.submitResult)

            // An order without lines to check cannot be decided.
            shop.addPurchaseOrder(order("po-6", ""))
            vm.refresh()
            until { state.snapshot!!.purchaseOrders.any { it.id == "po-6" } }
            openOrder("po-6")
            vm.startConfirming(OrderAction.Accept)
            // With no lines, startConfirming does not begin a confirmation.
            assertNull(state.details!!.submitResult)
        }
    }
}
