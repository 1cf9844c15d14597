package ltd.zbjs.shopsupplier.data

import ltd.zbjs.shopsupplier.data.SupplierOnboardingErrorsKt.supplierOnboardingResult
import retrofit2.HttpException

/**
 * The app's calls on the shop's server. Calls that SupplierApi gives an Authorization parameter pass
 * the stored access token themselves; the others get it from the client.
 */
class SupplierRepository(
    private val api: SupplierApi,
    private val sessions: SupplierSession,
) {
    private suspend fun bearer() = "Bearer ${sessions.currentTokens()?.accessToken.orEmpty()}"

    /**
     * Signs in with a WeChat authorization code. A supplier not yet approved or not linked gets
     * Pending; the tokens are kept only if no newer sign-in or sign-out came in meanwhile.
     */
    suspend fun wechatLogin(code: String): SupplierLoginResult {
        // The login token is taken before the network call. A sign-out or a newer sign-in during
        // the call makes the save below return false.
        val loginToken = sessions.beginLogin()
        val response = try {
            api.wechatLogin(WechatLoginRequest(code))
        } catch (e: HttpException) {
            // An HTTP error that the onboarding mapper recognises becomes a result; any other is
            // rethrown unchanged.
            return supplierOnboardingResult(e) ?: throw e
        }
        // A non-supplier account is rejected before anything is saved, so the stored tokens stay
        // as they were.
        if (response.role != "supplier") throw IllegalStateException("请使用供应商账号登录")
        if (!sessions.saveLoginIfCurrent(loginToken, SessionTokens(response.access_token, response.refresh_token))) {
            throw IllegalStateException("登录会话已改变，请重试")
        }
        return SupplierLoginResult.Authenticated(response)
    }

    suspend fun logout() {
        // Already signed out: no server call is made.
        val tokens = sessions.currentTokens() ?: return
        // The local session is cleared even when the logout call throws, and the exception still
        // propagates.
        try {
            api.logout("Bearer ${tokens.accessToken}")
        } finally {
            sessions.clear()
        }
    }

    suspend fun ticket(): RealtimeTicket = api.realtimeTicket()

    suspend fun loadAll(): SupplierSnapshot {
        val session = api.session()
        if (session.role != "supplier") throw IllegalStateException("请使用供应商账号登录")
        // Only the first active supplier is used. If none is active, the whole load fails.
        val supplier = api.suppliers().data.firstOrNull { it.active }
            ?: throw IllegalStateException("账号尚未绑定有效供应商")
        return SupplierSnapshot(
            SupplierAccount(session.user.id, supplier.id, supplier.code, supplier.displayName, supplier.displayName, "active"),
            api.currentDemand().data,
            api.demandCycles().data,
            api.products().data,
            api.purchaseOrders().data,
        )
    }

    /** Pauses an available product, otherwise makes it available. */
    suspend fun setSupplyStatus(product: SupplierProduct): SupplierProduct = api.updateSupplyStatus(
        product.id,
        SupplyStatusRequest(product.version, if (product.supplyStatus == "available") "paused" else "available"),
    ).data

    suspend fun changePrice(product: SupplierProduct, request: SupplierPriceChangeRequest): SupplierPriceChangeResult =
        api.changePrice(product.id, request, bearer()).data

    suspend fun purchaseOrder(id: String): PurchaseOrder = api.purchaseOrder(id, bearer()).data

    /** The idempotency key depends only on the order, its version and the action, so a resend reuses it. */
    suspend fun updatePurchaseOrder(order: PurchaseOrder, action: String): PurchaseOrder {
        // Order 9 at version 3 with "accept" gives "supplier-purchase-order:9:3:accept". A new
        // version gives a new key. The key is built before the action is checked.
        val transition = PurchaseOrderTransition(order.version, "supplier-purchase-order:${order.id}:${order.version}:$action")
        return when (action) {
            "accept" -> api.acceptPurchaseOrder(order.id, transition, bearer())
            "reject" -> api.rejectPurchaseOrder(order.id, transition, bearer())
            else -> throw IllegalStateException("不支持的采购单操作")
        }.data
    }

    suspend fun dispatchDemand(): DispatchDemand = api.dispatchDemand(bearer()).data

    suspend fun createDispatch(request: DispatchCreateRequest): SupplierDispatch = api.createDispatch(request, bearer()).data

    suspend fun dispatches(): List<SupplierDispatch> = api.dispatches(100, bearer()).data

    suspend fun dispatch(id: String): SupplierDispatch = api.dispatch(id, bearer()).data
}
