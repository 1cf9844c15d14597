package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.PurchaseOrder

/**
 * Parts of the price editor dialog, and the restarts of the purchase-order list's composables:
 * - (busy, onDismiss, editor): the dismiss button (取消 while editing, else 稍后查看; PriceEditorButtonLabel 1);
 * - (editor, onInputChange, busy): the dialog's text: the product and the new price's field, labelled and
 *   hinted by PriceFieldTexts 0 and 1; only an editing editor takes input;
 * - (orders, onOpen, canOpen, changed, 4): restart of SupplierComponents.PurchaseOrderList;
 * - (order, onOpen, canOpen, changed, 5): restart of SupplierComponents.PurchaseOrderCard.
 */
class DialogPartLambda private constructor(private val body: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    constructor(busy: Boolean, onDismiss: () -> Unit, editor: SupplierPriceEditor) : this({ composer, changed ->
        content2(composer, changed) {
            TextButton(onClick = onDismiss, enabled = !busy, content = scoped(PriceEditorButtonLabel(editor, 1)))
        }
    })

    constructor(editor: SupplierPriceEditor, onInputChange: (String) -> Unit, busy: Boolean) : this({ composer, changed ->
        content2(composer, changed) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(editor.product.name, style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(
                    value = editor.input,
                    onValueChange = onInputChange,
                    enabled = !busy,
                    readOnly = editor.phase != PriceEditPhase.Editing,
                    label = slot(PriceFieldTexts(editor, 0)),
                    supportingText = slot(PriceFieldTexts(editor, 1)),
                    isError = editor.error != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }
        }
    })

    @Suppress("UNCHECKED_CAST")
    constructor(orders: Any, onOpen: (PurchaseOrder) -> Unit, canOpen: Boolean, changed: Int, kind: Int) : this({ composer, _ ->
        if (kind == 4) {
            SupplierComponents.PurchaseOrderList(orders as List<PurchaseOrder>, onOpen, canOpen, composer, restartFlags(changed))
        } else {
            SupplierComponents.PurchaseOrderCard(orders as PurchaseOrder, onOpen, canOpen, composer, restartFlags(changed))
        }
    })

    override fun invoke(composer: Composer, changed: Int) = body(composer, changed)
}
