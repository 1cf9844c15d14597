package ltd.zbjs.shopsupplier.data

import com.google.gson.Gson
import ltd.zbjs.shopsupplier.R
import ltd.zbjs.shopsupplier.data.ShopCoreJsonKt.shopCoreGson
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * The HTTP side of the app: one client that adds the bearer token and refreshes it on a 401, and
 * the API on the shop's server root (the shop_origin setting).
 */
class Network(session: SessionStore) {
    /**
     * Declared before http because api(plain) reads origin and gson while this object is still
     * being constructed.
     */
    val origin: HttpUrl = session.context.getString(R.string.shop_origin).toHttpUrl()
    val gson: Gson = shopCoreGson()
    /**
     * The authenticator gets an API built on this plain client, which has neither the interceptor
     * nor the authenticator. Its refresh call therefore gets no bearer token added and cannot
     * re-enter the 401 handling.
     */
    private val plain = OkHttpClient()
    val http: OkHttpClient = plain.newBuilder()
        .addInterceptor(AuthorizationInterceptor(this, session))
        .authenticator(ShopCoreSessionAuthenticator(session, api(plain)))
        .build()
    val api: SupplierApi = api(http)

    private fun api(client: OkHttpClient): SupplierApi = Retrofit.Builder()
        .baseUrl(origin)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create()
}
