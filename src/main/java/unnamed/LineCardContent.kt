/*
 * Lays out one dispatch line as a padded column: the product name, the SKU in a muted small style,
 * then five labelled quantity rows. Each quantity has the line's base unit appended, so all five
 * figures read in the same unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ltd.zbjs.shopsupplier.data.SupplierDispatchLine

/**
 * The card body of one line of an opened dispatch (kind 1): the product, and its demanded, shipped, shortage,
 * received and outstanding quantities in the base unit.
 */
class LineCardContent(private val kind: Int, private val line: SupplierDispatchLine) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Neither kind nor the scope argument is read here, and the column is run through
     * dispatchContent with only the composer.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = dispatchContent(composer) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(line.productName, style = MaterialTheme.typography.titleMedium)
            Text("SKU ${line.skuCode}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The unit is read once and reused on every row; for example, 12 with unit 箱 shows as
            // "12 箱".
            val unit = line.baseUnit
            QuantityRow("需求", "${line.requiredBaseUnits} $unit")
            QuantityRow("实际发货", "${line.dispatchedBaseUnits} $unit")
            QuantityRow("登记缺货", "${line.shortageBaseUnits} $unit")
            QuantityRow("已接收", "${line.receivedBaseUnits} $unit")
            QuantityRow("待接收", "${line.outstandingBaseUnits} $unit")
        }
    }
}
