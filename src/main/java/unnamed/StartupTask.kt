package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Restores a stored session on start: a signed-in user opens on the loaded workbench. */
class StartupTask(
    private val viewModel: SupplierOrderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() waits for one read of the stored identity. Null leaves the sign-in page showing.
        if (viewModel.userIdentity.first() != null) startSession(viewModel)
    }
}
