/*
 * Re-runs one of two three-text composables when Compose restarts it, and kind chooses which one.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Restart of kind 11 SupplierComponents.SectionHeader (title, note, icon) or kind 12 LabeledHeadline (label, value, note). */
class TripleTextRestart(
    private val first: String,
    private val second: String?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = restartFlags(changed)
        // Any kind other than 11 goes to LabeledHeadline, where third must be a String; for kind
        // 11 it must be an ImageVector, or the cast throws.
        if (kind == 11) {
            SupplierComponents.SectionHeader(first, second, third as ImageVector, composer, flags)
        } else {
            SupplierComponents.LabeledHeadline(first, second, third as String, composer, flags)
        }
    }
}
