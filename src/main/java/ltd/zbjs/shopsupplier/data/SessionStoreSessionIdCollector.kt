package ltd.zbjs.shopsupplier.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SessionStoreSessionIdCollector(
    private val downstream: FlowCollector<String?>,
    private val store: SessionStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null without a complete token pair; "legacy" for sessions stored without an identity.
        downstream.emit(
            when {
                // A lone access or refresh token counts as signed out, so it yields null.
                value[store.accessTokenKey] == null || value[store.refreshTokenKey] == null -> null
                else -> value[store.sessionIdentityKey] ?: "legacy"
            }
        )
    }
}
