/*
 * Keeps LabeledFieldRow's label, value, modifier and colour so the row can be drawn again with
 * them on recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart of SupplierComponents.LabeledFieldRow (a label over a large value). */
class FieldRowRestart(
    private val label: String,
    private val value: String,
    private val modifier: Modifier,
    private val valueColor: Long,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming force flags, passing restartFlags of the saved changed value and the
     * saved default mask unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = SupplierComponents.LabeledFieldRow(
        label, value, modifier, valueColor, composer, restartFlags(changed), default,
    )
}
