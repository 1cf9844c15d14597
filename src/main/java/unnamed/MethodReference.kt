package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ltd.zbjs.shopsupplier.data.PurchaseOrder
import ltd.zbjs.shopsupplier.data.SupplierProduct

/**
 * A bound reference to a member of the view model or the dispatch controller, as the screens pass it on as a
 * callback; [mode] picks the member: 1 toggleSupply, 2 editPrice, 3 openPurchaseOrder, 5 setPriceInput (one
 * argument); 8 refreshDetail, 24 logout (none).
 */
open class MethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val mode: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    /**
     * These are the no-argument members. Any other mode does nothing, and every call returns Unit
     * as the callback's result.
     */
    override fun invoke(): Any? {
        when (mode) {
            8 -> (boundReceiver as SupplierDispatchState).refreshDetail()
            24 -> (boundReceiver as SupplierOrderViewModel).logout()
        }
        return Unit
    }

    /**
     * The receiver is cast to the view model before the mode is checked, so every one-argument
     * mode must be bound to SupplierOrderViewModel.
     */
    override fun invoke(argument: Any?): Any? {
        val viewModel = boundReceiver as SupplierOrderViewModel
        when (mode) {
            1 -> viewModel.toggleSupply(argument as SupplierProduct)
            2 -> viewModel.editPrice(argument as SupplierProduct)
            3 -> viewModel.openPurchaseOrder(argument as PurchaseOrder)
            5 -> viewModel.setPriceInput(argument as String)
        }
        return Unit
    }
}

/** `viewModel::refresh` with refresh's default argument (the top bars' refresh-all). */
class BoundFunctionReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    MethodReference(arity, receiver, owner, name, signature, flags, 0) {
    /**
     * This ignores the mode and always calls refresh with its default argument. The parent's
     * one-argument members have no mode 0.
     */
    override fun invoke(): Any? {
        (boundReceiver as SupplierOrderViewModel).refresh()
        return Unit
    }
}
