/*
 * Wraps a Preferences flow as a Flow of access tokens; each collect call runs its own upstream
 * collection, mapping every emission through SessionStoreAccessTokenCollector.
 */
package ltd.zbjs.shopsupplier.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionStoreAccessTokenFlow(
    private val upstream: Flow<Preferences>,
    private val store: SessionStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SessionStoreAccessTokenCollector(collector, store))
    }
}
