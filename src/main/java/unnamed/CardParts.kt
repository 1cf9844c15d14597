/*
 * JvmName makes the top-level productHeader in this file callable from Java as
 * CardParts.productHeader.
 */
@file:JvmName("CardParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.SupplierProduct

/** A product card's header: name, SKU and specification, and 查看商品详情 ([onDetails]). */
@Composable
fun productHeader(product: SupplierProduct, onDetails: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts whatever width the button leaves, so a long name wraps
        // instead of pushing the button out of the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(product.name, style = MaterialTheme.typography.titleMedium)
            // listOfNotNull drops a null specification: "A1" and "500g" give "A1 · 500g", while
            // "A1" with a null specification gives just "A1".
            Text(
                listOfNotNull(product.skuCode, product.skuSpecification).joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The button's label is OrderScreenLambda(21), run in this RowScope with the current
        // composer and changed bits 0.
        TextButton(onClick = onDetails) { OrderScreenLambda(21).invoke(this, currentComposer, 0) }
    }
}
