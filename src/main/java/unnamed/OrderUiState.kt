package unnamed

import ltd.zbjs.shopsupplier.data.CurrentDemand
import ltd.zbjs.shopsupplier.data.SupplierLoginResult
import ltd.zbjs.shopsupplier.data.SupplierSnapshot

/**
 * The view model's screen state. Java callers build it with the masked constructor and change it
 * with the masked copy below (bit n of the mask keeps field n: 2 loggingIn, 10 error, 11
 * priceEditor, 12 details).
 */
data class OrderUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val loggedIn: Boolean = false,
    @JvmField val loggingIn: Boolean = false,
    @JvmField val snapshot: SupplierSnapshot? = null,
    @JvmField val demand: CurrentDemand? = null,
    @JvmField val pendingLogin: SupplierLoginResult.Pending? = null,
    @JvmField val persistedFlag: Boolean = false,
    @JvmField val persistedSetting: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val priceEditor: SupplierPriceEditor? = null,
    @JvmField val details: OrderDetails? = null,
) {
    /**
     * Every field except the two persisted settings takes its default, whatever the mask.
     */
    constructor(mask: Int, persistedFlag: Boolean, persistedSetting: Boolean) :
        this(persistedFlag = persistedFlag, persistedSetting = persistedSetting)

    /** Sign-in or a counted load is running: actions that would race it are disabled. */
    @JvmField val busy: Boolean = loading || loggingIn

    /** A signed-in supplier with nothing running may change supply settings. */
    @JvmField val canManage: Boolean = loggedIn && !busy

    companion object {
        /**
         * Only loggingIn, error, priceEditor and details can change here; a to d are ignored and
         * every other field is kept. For example, mask 4 or 1024 keeps loggingIn and error and
         * replaces priceEditor and details. busy and canManage are recomputed because the copy is
         * a new instance.
         */
        @JvmStatic
        fun copy(
            state: OrderUiState, loggingIn: Boolean, a: Any?, b: Any?, c: Any?, d: Any?,
            error: String?, priceEditor: SupplierPriceEditor?, details: OrderDetails?, mask: Int,
        ) = state.copy(
            loggingIn = if (mask and 4 != 0) state.loggingIn else loggingIn,
            error = if (mask and 1024 != 0) state.error else error,
            priceEditor = if (mask and 2048 != 0) state.priceEditor else priceEditor,
            details = if (mask and 4096 != 0) state.details else details,
        )
    }
}
