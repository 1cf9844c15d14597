/*
 * Declares the Retrofit endpoints the supplier app calls: sign-in, token refresh, logout, session
 * and realtime ticket, product supply status and cost changes, demand cycles, purchase orders and
 * dispatches. Retrofit generates the implementation, so the annotated HTTP method and relative
 * path define each request, and path parameters fill the braces. Every method except
 * refreshSession is a suspend function that throws on failure. Methods with an authorization
 * parameter send exactly the caller's string as the Authorization header.
 */
package ltd.zbjs.shopsupplier.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SupplierApi {
    @POST("api/v1/auth/development-login")
    suspend fun developmentLogin(
        @Body body: DevelopmentLoginRequest,
    ): LoginResponse

    @POST("api/v1/auth/wechat")
    suspend fun wechatLogin(
        @Body body: WechatLoginRequest,
    ): LoginResponse

    /**
     * Same path as developmentLogin: GET reads the status and POST performs the login, so changing
     * the path means changing both.
     */
    @GET("api/v1/auth/development-login")
    suspend fun developmentLoginStatus(): DevelopmentLoginStatus

    /**
     * This is the only non-suspend method. It returns a Call that the caller must execute or
     * enqueue, which lets it run outside a coroutine.
     */
    @POST("api/v1/auth/refresh")
    fun refreshSession(
        @Body body: RefreshRequest,
    ): Call<RefreshResponse>

    /**
     * Returns nothing. When no body is given, the empty map is still sent, so a JSON converter
     * writes an empty object rather than omitting the body.
     */
    @POST("api/v1/auth/logout")
    suspend fun logout(
        @Header("Authorization") authorization: String,
        @Body body: Map<String, String> = emptyMap(),
    )

    @GET("api/v1/admin/session")
    suspend fun session(): AuthoritySession

    @POST("api/v1/operations/realtime/ticket")
    suspend fun realtimeTicket(): RealtimeTicket

    @GET("api/v1/procurement/suppliers")
    suspend fun suppliers(): Document<List<SupplierIdentity>>

    @GET("api/v1/procurement/assignments")
    suspend fun products(): Document<List<SupplierProduct>>

    @PATCH("api/v1/supplier/procurement/assignments/{id}/supply-status")
    suspend fun updateSupplyStatus(
        @Path("id") id: String,
        @Body body: SupplyStatusRequest,
    ): Document<SupplierProduct>

    @POST("api/v1/supplier/assignments/{id}/cost-changes")
    suspend fun changePrice(
        @Path("id") id: String,
        @Body body: SupplierPriceChangeRequest,
        @Header("Authorization") authorization: String,
    ): Document<SupplierPriceChangeResult>

    @GET("api/v1/supplier/demand/current")
    suspend fun currentDemand(): Document<CurrentDemand>

    @GET("api/v1/supplier/demand/cycles")
    suspend fun demandCycles(): Document<List<DemandCycleSummary>>

    @GET("api/v1/supplier/demand/cycles/{id}")
    suspend fun demandCycle(
        @Path("id") id: String,
    ): Document<CurrentDemand>

    @GET("api/v1/procurement/purchase-orders")
    suspend fun purchaseOrders(): Document<List<PurchaseOrder>>

    @GET("api/v1/procurement/purchase-orders/{id}")
    suspend fun purchaseOrder(
        @Path("id") id: String,
        @Header("Authorization") authorization: String,
    ): Document<PurchaseOrder>

    /**
     * Accept and reject take the same body type and header and differ only in the last path
     * segment. Both return the updated order.
     */
    @POST("api/v1/supplier/procurement/purchase-orders/{id}/accept")
    suspend fun acceptPurchaseOrder(
        @Path("id") id: String,
        @Body body: PurchaseOrderTransition,
        @Header("Authorization") authorization: String,
    ): Document<PurchaseOrder>

    @POST("api/v1/supplier/procurement/purchase-orders/{id}/reject")
    suspend fun rejectPurchaseOrder(
        @Path("id") id: String,
        @Body body: PurchaseOrderTransition,
        @Header("Authorization") authorization: String,
    ): Document<PurchaseOrder>

    @GET("api/v1/supplier/dispatch-demand")
    suspend fun dispatchDemand(
        @Header("Authorization") authorization: String,
    ): Document<DispatchDemand>

    @POST("api/v1/supplier/dispatches")
    suspend fun createDispatch(
        @Body body: DispatchCreateRequest,
        @Header("Authorization") authorization: String,
    ): Document<SupplierDispatch>

    /**
     * The limit is sent as a query parameter, so 20 gives ?limit=20. Dispatch reads use
     * procurement paths, while createDispatch posts under the supplier path.
     */
    @GET("api/v1/procurement/supplier-dispatches")
    suspend fun dispatches(
        @Query("limit") limit: Int,
        @Header("Authorization") authorization: String,
    ): Document<List<SupplierDispatch>>

    @GET("api/v1/procurement/supplier-dispatches/{id}")
    suspend fun dispatch(
        @Path("id") id: String,
        @Header("Authorization") authorization: String,
    ): Document<SupplierDispatch>
}
