@file:JvmName("UnitTotals")

package unnamed

import java.math.BigInteger

/**
 * Quantities summed per unit, in the order the units first appear, as "35 kg · 2 箱" (CurrentDemand's
 * summary style); no quantities give "0". Each pair is a unit and a quantity in it.
 */
fun totalsByUnit(quantities: List<Pair<String, BigInteger>>): String {
    val totals = LinkedHashMap<String, BigInteger>()
    // Example: (kg, 30), (箱, 2), (kg, 5) gives "35 kg · 2 箱", with kg first because it came first.
    for ((unit, quantity) in quantities) totals[unit] = (totals[unit] ?: BigInteger.ZERO) + quantity
    // An empty list gives "0", not an empty string.
    return totals.map { "${it.value} ${it.key}" }.joinToString(" · ").ifEmpty { "0" }
}
