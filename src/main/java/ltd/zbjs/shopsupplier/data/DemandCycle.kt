/*
 * Describes one demand cycle: its business date, start, cutoff, optional close time and status,
 * all as strings.
 */
package ltd.zbjs.shopsupplier.data

data class DemandCycle(
    val id: String,
    val businessDate: String,
    val startsAt: String,
    val cutoffAt: String,
    val closedAt: String?,
    val status: String,
)
