/*
 * Adds a bearer access token to OkHttp requests sent to the configured origin's scheme, host and
 * port, and strips any Authorization header from websocket upgrades. Requests that already carry
 * the header, go to another origin, or hit the auth endpoints in publicPaths pass through
 * unchanged.
 */
package ltd.zbjs.shopsupplier.data

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    private val network: Network,
    private val session: SupplierSession,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        val url = original.url
        if (url.encodedPath == "/socket/websocket") {
            // websocket upgrades never carry the bearer header
            builder.removeHeader("Authorization")
        } else if (original.header("Authorization") == null &&
            url.host == network.origin.host &&
            url.port == network.origin.port &&
            url.scheme == network.origin.scheme &&
            url.encodedPath !in publicPaths
        ) {
            // intercept is synchronous, so the OkHttp thread blocks here until the session yields
            // its tokens.
            val tokens = runBlocking { session.currentTokens() }
            // With no stored tokens the request is still sent, just unauthenticated.
            if (tokens != null) {
                builder.header("Authorization", "Bearer ${tokens.accessToken}")
            }
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        /**
         * Login, refresh and development-login paths are never given a bearer token.
         */
        val publicPaths = setOf(
            "/api/v1/auth/wechat",
            "/api/v1/auth/refresh",
            "/api/v1/auth/development-login",
        )
    }
}
