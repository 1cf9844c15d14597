package ltd.zbjs.shopsupplier.data

import kotlinx.coroutines.runBlocking
import unnamed.an1
import unnamed.io0
import unnamed.jo0
import unnamed.pk1
import unnamed.tn1
import unnamed.uh0

class NetworkClosure(
    private val network: Network,
    private val session: SupplierSession,
) : jo0 {
    override fun intercept(chain: io0): tn1 {
        val realChain = chain as pk1
        val original = realChain.e
        val request = original.a()
        val url = original.a
        // The websocket path has Authorization removed even if the caller set it.
        if (url.b() == "/socket/websocket") {
            // websocket upgrades never carry the bearer header
            (request.c as uh0).l("Authorization")
        } else if (original.c.a("Authorization") == null &&
            url.d == network.origin.d &&
            url.e == network.origin.e &&
            url.a == network.origin.a &&
            url.b() !in publicPaths
        ) {
            // Blocks the calling thread until the session returns its tokens.
            val tokens = runBlocking { session.currentTokens() }
            // With no stored tokens the request goes out unauthenticated.
            if (tokens != null) {
                request.o("Authorization", "Bearer ${tokens.accessToken}")
            }
        }
        return realChain.b(an1(request))
    }

    private companion object {
        /**
         * Auth endpoints that must never receive a bearer token.
         */
        val publicPaths = setOf(
            "/api/v1/auth/wechat",
            "/api/v1/auth/refresh",
            "/api/v1/auth/development-login",
        )
    }
}
