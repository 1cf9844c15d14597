/*
 * Holds a demand snapshot: whether demand is configured, an optional cycle and next cutoff, and
 * the demand lines. It derives a one-line purchase summary that sums the suggested quantities per
 * unit.
 */
package ltd.zbjs.shopsupplier.data

import java.math.BigInteger

data class CurrentDemand(
    val configured: Boolean,
    val cycle: DemandCycle?,
    val nextCutoffAt: String?,
    val lines: List<DemandLine>,
) {
    val suggestedPurchaseSummary: String
        get() {
            // Totals per unit, in the order the units first appear
            val totals = LinkedHashMap<String, BigInteger>()
            var missingUnitCount = 0
            for (line in lines) {
                // The purchase unit takes priority over the inventory unit. A blank unit is
                // counted instead of totalled.
                val unit = line.purchaseUnitName ?: line.inventoryUnit
                if (unit.isBlank()) {
                    missingUnitCount++
                    continue
                }
                // Summing as BigInteger keeps large Long totals from overflowing.
                totals[unit] = (totals[unit] ?: BigInteger.ZERO) + BigInteger.valueOf(line.suggestedPurchaseQuantity)
            }
            return totals
                .map { entry -> "${entry.value} ${entry.key}" }
                .plus(
                    if (missingUnitCount > 0) listOf("$missingUnitCount 项单位待确认") else emptyList(),
                )
                .joinToString(" · ")
                .ifEmpty { "0" }
        }
}
