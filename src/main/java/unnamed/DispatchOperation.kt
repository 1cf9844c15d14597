package unnamed

import ltd.zbjs.shopsupplier.data.DispatchCreateRequest
import ltd.zbjs.shopsupplier.data.DispatchDemand
import ltd.zbjs.shopsupplier.data.SupplierDispatch

/**
 * A dispatch on its way from the reviewed selection to the server. [request] keeps its
 * idempotency key, so verifying an unconfirmed one resends the very same request.
 */
data class DispatchOperation(
    @JvmField val request: DispatchCreateRequest,
    @JvmField val demand: DispatchDemand,
    @JvmField val status: DispatchSubmitStatus = DispatchSubmitStatus.Reviewing,
    @JvmField val dispatch: SupplierDispatch? = null,
    @JvmField val message: String? = null,
    @JvmField val visible: Boolean = true,
)

enum class DispatchSubmitStatus { Reviewing, Submitting, Uncertain, Confirmed }
