/*
 * Draws the inside of the error card as a padded column of texts: the title in the theme's error
 * colour, then the message and the confirm note, and the dismiss note only when dismissing is
 * allowed. The class is the card's content lambda written out. Its fields are the captured
 * arguments, and invoke hands the column to content2 with the composer and change flags.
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

/**
 * The body of SupplierComponents.ErrorCard's card: its title, message and the two notes
 * the callers pass (the second only where it may be dismissed).
 */
class ErrorCardContent(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val dismissText: String,
    private val allowDismiss: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope argument is not read; the column lays itself out inside whatever scope the card
     * gives.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content2(composer, changed) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.titleMedium)
            Text(message, style = MaterialTheme.typography.bodyMedium)
            Text(confirmText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            // With allowDismiss false the dismiss text is held but never drawn, so the card shows
            // three texts instead of four.
            if (allowDismiss) {
                Text(dismissText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
