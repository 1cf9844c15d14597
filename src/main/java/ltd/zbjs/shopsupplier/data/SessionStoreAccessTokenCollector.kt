/*
 * Adapts each Preferences snapshot from upstream into its access-token value, emitting null
 * downstream when the store holds no token.
 */
package ltd.zbjs.shopsupplier.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SessionStoreAccessTokenCollector(
    private val downstream: FlowCollector<String?>,
    private val store: SessionStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.accessTokenKey])
    }
}
