package unnamed

import ltd.zbjs.shopsupplier.data.SupplierPriceChangeRequest
import ltd.zbjs.shopsupplier.data.SupplierProduct

/** The supply-price editor; [request] is kept once built so a retry resends the same change. */
data class SupplierPriceEditor(
    @JvmField val product: SupplierProduct,
    @JvmField val input: String,
    @JvmField val phase: PriceEditPhase = PriceEditPhase.Editing,
    @JvmField val request: SupplierPriceChangeRequest? = null,
    @JvmField val visible: Boolean = true,
    @JvmField val error: String? = null,
) {
    /**
     * Input and phase must be non-null where their bit is clear, or the call throws. Example: mask
     * 30 (2+4+8+16) keeps every field except error, so error takes the given value, while 62 keeps
     * everything.
     */
    companion object {
        /** Bit n of the mask keeps field n (1 input, 2 phase, 3 request, 4 visible, 5 error). */
        @JvmStatic
        fun copy(
            edit: SupplierPriceEditor, input: String?, phase: PriceEditPhase?,
            request: SupplierPriceChangeRequest?, visible: Boolean, error: String?, mask: Int,
        ) = edit.copy(
            input = if (mask and 2 != 0) edit.input else input!!,
            phase = if (mask and 4 != 0) edit.phase else phase!!,
            request = if (mask and 8 != 0) edit.request else request,
            visible = if (mask and 16 != 0) edit.visible else visible,
            error = if (mask and 32 != 0) edit.error else error,
        )
    }
}
