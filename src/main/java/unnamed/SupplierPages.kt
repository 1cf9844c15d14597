/*
 * Lays out the account tab as one lazy list of four items, top to bottom: a card with the
 * supplier's name, the signed-in user and the supplier code, an item built by OrderScreenLambda
 * kind 4, the purchase-order button and the sign-out button. The composable keeps no state of its
 * own. It only reads its parameters and passes the two callbacks to the buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The workbench's account tab. */
object SupplierPages {
    /**
     * The supplier's details (name, the signed-in user, the supplier code), how to change them, the
     * purchase-order page ([onOpenOrders], while [enabled]) and sign-out.
     */
    @JvmStatic
    @Composable
    fun accountPanel(
        supplierCode: String, displayName: String, supplierName: String, onLogout: () -> Unit, onOpenOrders: () -> Unit, enabled: Boolean,
    ) {
        PageList {
            item {
                Card(
                    Modifier.fillMaxWidth(), MaterialTheme.shapes.medium,
                    CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    Column(Modifier.padding(16.dp, 4.dp, 16.dp, 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The fixed label goes first, then the supplier's name as the value and
                        // the signed-in display name as the note, in LabeledHeadline's label,
                        // value, note order.
                        SupplierComponents.LabeledHeadline("当前供应商", supplierName, displayName, currentComposer, 0)
                        SupplierComponents.LabeledFieldRow("供应商编号", supplierCode, Modifier, 0L, currentComposer, 0, 8)
                    }
                }
            }
            // Item order sets the tab's reading order, so this item always sits between the
            // details card and the purchase-order button.
            item(content = scoped<LazyItemScope>(OrderScreenLambda(4)))
            item {
                // The enabled flag only applies to this button. Sign-out below stays usable either
                // way.
                Button(onClick = onOpenOrders, modifier = Modifier.fillMaxWidth().heightIn(min = 50.dp), enabled = enabled) {
                    Text("历史采购单处理")
                }
            }
            item {
                OutlinedButton(onClick = onLogout, modifier = Modifier.fillMaxWidth().heightIn(min = 50.dp)) { Text("退出登录") }
            }
        }
    }
}
