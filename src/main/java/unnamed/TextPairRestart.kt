package unnamed

import androidx.compose.runtime.Composer

/** Restart of a two-text row: kind 3 SupplierComponents.InfoRow, kind 4 EmptyState (the empty state). */
class TextPairRestart(
    private val changed: Int,
    private val kind: Int,
    private val label: String,
    private val value: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = restartFlags(changed)
        // Any kind other than 3 renders EmptyState with the same two texts.
        if (kind == 3) {
            SupplierComponents.InfoRow(label, value, composer, flags)
        } else {
            SupplierComponents.EmptyState(label, value, composer, flags)
        }
    }
}
