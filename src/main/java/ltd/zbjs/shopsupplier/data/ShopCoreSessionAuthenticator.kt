/*
 * Answers OkHttp authentication challenges by refreshing the stored session and retrying the
 * request with the new bearer token. Under one lock, a request carrying an older token is retried
 * only if the rotations chain leads to the current token; otherwise the refresh endpoint runs and
 * its result is swapped into SupplierSession.
 */
package ltd.zbjs.shopsupplier.data

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import com.google.gson.JsonParseException

class ShopCoreSessionAuthenticator(
    private val session: SupplierSession,
    private val refreshApi: SupplierApi,
) : Authenticator {
    /**
     * Serializes challenges, so concurrent failures trigger one refresh while later ones take the
     * rotation path.
     */
    private val lock = Any()

    // Maps a replaced access token to the token that replaced it.
    private val rotations = LinkedHashMap<String, String>()

    override fun authenticate(route: Route?, response: Response): Request? {
        val path = response.request.url.encodedPath
        if (path in setOf(
                "/socket/websocket",
                "/api/v1/auth/development-login",
                "/api/v1/auth/wechat",
                "/api/v1/auth/refresh",
            )
        ) return null
        val authorization = response.request.header("Authorization") ?: return null
        // A non-null priorResponse means this request was already retried, so a repeated challenge
        // stops instead of looping.
        if (response.priorResponse != null || response.request.url.encodedPath == "/api/v1/auth/logout") return null
        return synchronized(lock) {
            // Authenticators run synchronously, hence runBlocking; with no stored tokens there is
            // nothing to refresh.
            val currentTokens = runBlocking { session.currentTokens() } ?: return null
            // The chain walk is capped at rotations.size steps: with A→B and B→C stored and C
            // current, a request carrying A yields B then C and is retried with C.
            if (authorization != "Bearer ${currentTokens.accessToken}") {
                // The request carried an older token: retry only if it was rotated into the current one.
                val rotatedIntoCurrent = generateSequence(rotations[authorization.removePrefix("Bearer ")]) { rotations[it] }
                    .take(rotations.size)
                    .any { it == currentTokens.accessToken }
                return if (rotatedIntoCurrent) response.request.newBuilder()
                    .header("Authorization", "Bearer ${currentTokens.accessToken}")
                    .build() else null
            }
            val refreshed = try {
                refreshApi.refreshSession(RefreshRequest(currentTokens.refreshToken)).execute()
            } catch (_: IOException) {
                return null
            } catch (_: JsonParseException) {
                return null
            }
            val body = refreshed.body()
            val access = body?.access_token
            val refreshToken = body?.refresh_token
            // Only 400, 401 or 403 pass null to session.replace; other failures leave the stored
            // tokens untouched.
            if (!refreshed.isSuccessful || body == null || access.isNullOrBlank() || refreshToken.isNullOrBlank()) {
                refreshed.errorBody()?.close()
                if (refreshed.code() in listOf(400, 401, 403)) runBlocking { session.replace(currentTokens, null) }
                return null
            }
            val replacementTokens = SessionTokens(access, refreshToken)
            val swapped = runBlocking { session.replace(currentTokens, replacementTokens) }
            if (!swapped) return null
            rotations[currentTokens.accessToken] = replacementTokens.accessToken
            // LinkedHashMap keeps insertion order, so the first key is the oldest rotation; the
            // map holds at most 32 entries.
            if (rotations.size > 32) rotations.remove(rotations.keys.first())
            response.request.newBuilder()
                .header("Authorization", "Bearer ${replacementTokens.accessToken}")
                .build()
        }
    }
}
