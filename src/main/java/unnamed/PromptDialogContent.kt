/*
 * Lays out the prompt as four lazy items in fixed order: title, message, confirm and cancel. While
 * isLoading, both buttons are disabled, so neither callback can fire during the request.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PromptDialog's page: the title, the message, the confirm button (a spinner while [isLoading]) and cancel. */
class PromptDialogContent(
    private val message: String,
    private val confirmText: String,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val title: String,
    private val onConfirm: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item { Text(title, style = MaterialTheme.typography.headlineSmall) }
        list.item { Text(message, style = MaterialTheme.typography.bodyMedium) }
        list.item {
            // Confirm is disabled while loading, so a second tap can't repeat onConfirm.
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth(), enabled = !isLoading) {
                // The 20 dp spinner replaces the label, so the button stays the same size while
                // loading.
                if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(confirmText)
            }
        }
        list.item {
            // Cancel is also disabled while loading, so onDismiss can't close the prompt
            // mid-request.
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), enabled = !isLoading) { Text("取消") }
        }
    }
}
