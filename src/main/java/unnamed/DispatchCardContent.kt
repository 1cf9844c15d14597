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
import java.math.BigInteger
import ltd.zbjs.shopsupplier.data.DispatchDemandLine

/**
 * The card body of one reviewed line (kind 2): the product, what is left of its demand, the [quantity] shipped and
 * the shortage registered for the rest (remaining minus shipped, as the review's totals count it).
 */
class DispatchCardContent(private val kind: Int, private val line: DispatchDemandLine, private val quantity: BigInteger) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = dispatchContent(composer) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(line.productName, style = MaterialTheme.typography.titleMedium)
            Text(
                listOfNotNull("SKU ${line.skuCode}", line.specification).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            val unit = line.baseUnit
            QuantityRow("需求", "${line.remainingBaseUnits} $unit")
            QuantityRow("实际发货", "$quantity $unit")
            QuantityRow("登记缺货", "${line.remaining - quantity} $unit")
        }
    }
}
