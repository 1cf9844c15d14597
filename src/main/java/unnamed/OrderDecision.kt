package unnamed

import ltd.zbjs.shopsupplier.data.PurchaseOrder

/** A decision on a purchase order: the order version it was made on, accept or refuse, its status. */
data class OrderDecision(
    @JvmField val order: PurchaseOrder,
    @JvmField val type: OrderAction,
    @JvmField val status: OrderStatus,
) {
    /**
     * The order version and action are kept and only the status moves, e.g. from Submitting to
     * Confirmed.
     */
    fun withStatus(status: OrderStatus) = copy(status = status)

    companion object {
        // This is the static form for Java callers, which cannot use the data class copy's named
        // defaults.
        @JvmStatic
        fun withStatus(decision: OrderDecision, status: OrderStatus) = decision.withStatus(status)
    }
}

/**
 * These are the stages of a decision, from confirming through to confirmed.
 */
enum class OrderStatus { Confirming, Submitting, Uncertain, Confirmed }

/** [code] is the decision the repository sends. */
enum class OrderAction(@JvmField val code: String) { Accept("accept"), Reject("reject") }
