/*
 * Carries a demand cycle's dates together with its line count, and has no status field.
 */
package ltd.zbjs.shopsupplier.data

data class DemandCycleSummary(
    val id: String,
    val businessDate: String,
    val startsAt: String,
    val cutoffAt: String,
    val closedAt: String?,
    val lineCount: Long,
)
