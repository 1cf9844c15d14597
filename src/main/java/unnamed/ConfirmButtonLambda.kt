package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/**
 * The price editor's confirm button: submits (or verifies, or refreshes, by the editor's phase; the
 * label is PriceEditorButtonLabel 0). Disabled while the editor submits or the supplier may not manage.
 */
class ConfirmButtonLambda(
    private val canManage: Boolean,
    private val busy: Boolean,
    private val onSubmit: () -> Unit,
    private val editor: SupplierPriceEditor,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = content2(composer, changed) {
        // canManage and busy are captured when this object is built, so the button's enabled state
        // only changes when a new object is built.
        TextButton(onClick = onSubmit, enabled = canManage && !busy, content = scoped(PriceEditorButtonLabel(editor, 0)))
    }
}
