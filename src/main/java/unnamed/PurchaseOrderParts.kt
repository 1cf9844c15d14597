@file:JvmName("PurchaseOrderParts")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine

/** A label and its value on one row of the purchase-order screens: SupplierComponents.InfoRow. */
fun infoRow(label: String, value: String, composer: Composer, changed: Int) =
    SupplierComponents.InfoRow(label, value, composer, changed)

/** A notice card in a list: an error ([isError]) on the error container, else a message on the secondary one. */
@Composable
fun showAlert(message: String, isError: Boolean) {
    // The scheme is read once, and both color branches take their pairs from it.
    val colors = MaterialTheme.colorScheme
    Card(
        Modifier.fillMaxWidth(),
        colors = if (isError) {
            CardDefaults.cardColors(containerColor = colors.errorContainer, contentColor = colors.onErrorContainer)
        } else {
            CardDefaults.cardColors(containerColor = colors.secondaryContainer, contentColor = colors.onSecondaryContainer)
        },
    ) {
        // 16dp padding keeps the message off the card edges.
        Text(message, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One purchase-order line: a card with SwitchLambda 8 (product, SKU, quantities, unit price, subtotal). */
@Composable
fun purchaseOrderLineRow(line: PurchaseOrderLine) {
    Card(Modifier.fillMaxWidth()) {
        // this is the card's ColumnScope, so the line's content stacks vertically inside the card.
        SwitchLambda(8, line).invoke(this, currentComposer, 0)
    }
}
