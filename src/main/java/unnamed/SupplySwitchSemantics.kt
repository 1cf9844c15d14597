package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import ltd.zbjs.shopsupplier.data.SupplierProduct

/**
 * Semantics of a product card's supply switch (kind 14): the product and its supply status label
 * as the description, the status sentence (e.g. 当前可供货) as the state.
 */
class SupplySwitchSemantics(
    private val product: SupplierProduct,
    private val statusDescription: String,
    private val statusLabel: String,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The description joins the product name and the status label with one space.
        receiver.contentDescription = "${product.name} $statusLabel"
        // Set apart from the description, so a status change alters only the state.
        receiver.stateDescription = statusDescription
    }
}
