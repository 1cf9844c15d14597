/*
 * Each collect runs its own upstream collection, letting SessionStoreSessionIdCollector map every
 * Preferences snapshot to a session id, the legacy marker, or null.
 */
package ltd.zbjs.shopsupplier.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionStoreSessionIdFlow(
    private val upstream: Flow<Preferences>,
    private val store: SessionStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SessionStoreSessionIdCollector(collector, store))
    }
}
