package unnamed

import ltd.zbjs.shopsupplier.data.PurchaseOrder

/** An opened purchase order: its detail load, and the accept/refuse decision being made. */
data class OrderDetails(
    @JvmField val order: PurchaseOrder?,
    @JvmField val busy: Boolean = true,
    @JvmField val fresh: Boolean = false,
    @JvmField val visible: Boolean = true,
    @JvmField val submitResult: OrderDecision? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
) {
    /** Only a loaded order still waiting for the supplier, with lines to check, can be decided. */
    fun canConfirm(): Boolean =
        !busy && order?.status == "submitted" && !order.lines.isNullOrEmpty()

    /**
     * A set bit keeps the existing field and ignores that argument; a clear bit takes the
     * argument. For example, mask 6 keeps order and busy and takes the other five fields from the
     * arguments. The constructor defaults describe a detail that is still loading: busy, visible,
     * no result.
     */
    companion object {
        /** Bit n of the mask keeps field n (1 order ... 7 message; field 0 is never given). */
        @JvmStatic
        fun copy(
            details: OrderDetails, order: PurchaseOrder?, busy: Boolean, fresh: Boolean, visible: Boolean,
            submitResult: OrderDecision?, error: String?, message: String?, mask: Int,
        ) = details.copy(
            order = if (mask and 2 != 0) details.order else order,
            busy = if (mask and 4 != 0) details.busy else busy,
            fresh = if (mask and 8 != 0) details.fresh else fresh,
            visible = if (mask and 16 != 0) details.visible else visible,
            submitResult = if (mask and 32 != 0) details.submitResult else submitResult,
            error = if (mask and 64 != 0) details.error else error,
            message = if (mask and 128 != 0) details.message else message,
        )
    }
}
