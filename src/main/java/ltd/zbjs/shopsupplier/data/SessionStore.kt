/*
 * Tracks the signed-in session as a stored token pair plus a random identity, and tracks at most
 * one pending sign-in by a random value held in memory. beginLogin issues that value, and
 * saveLoginIfCurrent stores tokens only for the matching attempt before clearing it, so clear or a
 * newer beginLogin makes an older attempt's save fail. replace is a compare-and-set used for token
 * refreshes.
 */
package ltd.zbjs.shopsupplier.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The signed-in session: the token pair and a session identity in the preferences DataStore, and the
 * current login attempt in memory. Every change runs under one lock.
 */
class SessionStore(val context: Context) : SupplierSession {
    @Suppress("UNCHECKED_CAST")
    private val store = SessionStoreKt.getSessionDataStore(context) as DataStore<Preferences>
    private val lock = Mutex()
    /**
     * Null when no sign-in is pending; otherwise the value newLogin last returned.
     */
    private var loginToken: String? = null

    val accessTokenKey = stringPreferencesKey("access_token")
    val refreshTokenKey = stringPreferencesKey("refresh_token")
    val sessionIdentityKey = stringPreferencesKey("session_identity")

    /** Null while signed out; a new value for every sign-in, unchanged by token refreshes. */
    val identity: Flow<String?> = SessionStoreSessionIdFlow(store.data, this)

    override suspend fun beginLogin(): String = lock.withLock { newLogin() }

    /**
     * Returns null and leaves any pending attempt untouched when a full token pair is already
     * stored.
     */
    override suspend fun beginLoginIfSignedOut(): String? = lock.withLock { if (read() == null) newLogin() else null }

    override suspend fun isLoginCurrent(loginToken: String): Boolean = lock.withLock { this.loginToken == loginToken }

    override suspend fun saveLoginIfCurrent(loginToken: String, tokens: SessionTokens): Boolean = lock.withLock {
        // A repeated call with the same value returns false, because the first success sets the
        // pending value to null.
        if (this.loginToken != loginToken) return@withLock false
        this.loginToken = null
        store.edit { write(it, tokens, UUID.randomUUID().toString()) }
        true
    }

    override suspend fun save(tokens: SessionTokens) = lock.withLock {
        store.edit { write(it, tokens, UUID.randomUUID().toString()) }
        Unit
    }

    override suspend fun currentTokens(): SessionTokens? = read()

    /**
     * Two refreshes that start from the same old pair cannot both write: the second finds the
     * stored pair changed and returns false.
     */
    override suspend fun replace(expected: SessionTokens, next: SessionTokens?): Boolean = lock.withLock {
        if (read() != expected) return@withLock false
        // The identity is carried over, so a refresh does not look like a new sign-in; a null next
        // signs out.
        store.edit { if (next == null) it.clear() else write(it, next, it[sessionIdentityKey]) }
        true
    }

    /** Signs out; a sign-in still in flight can no longer save its tokens. */
    override suspend fun clear() = lock.withLock {
        loginToken = null
        store.edit { it.clear() }
        Unit
    }

    private fun newLogin() = UUID.randomUUID().toString().also { loginToken = it }

    private suspend fun read(): SessionTokens? {
        val preferences = store.data.first()
        // A missing access or refresh token makes read return null instead of a partial pair.
        val access = preferences[accessTokenKey] ?: return null
        return SessionTokens(access, preferences[refreshTokenKey] ?: return null)
    }

    private fun write(preferences: MutablePreferences, tokens: SessionTokens, identity: String?) {
        preferences[accessTokenKey] = tokens.accessToken
        preferences[refreshTokenKey] = tokens.refreshToken
        // A null identity leaves any stored identity in place.
        if (identity != null) preferences[sessionIdentityKey] = identity
    }
}
