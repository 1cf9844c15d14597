/*
 * Fills the pending sign-up page's list with three items: a heading with an explanation, a card
 * with the application number and a copy button, and the sign-in-again and cancel buttons. Copying
 * runs in the given coroutine scope, writes the number to the clipboard and then sets the shared
 * copied state. That state is also passed to the copy button's content. The refreshing flag
 * disables sign-in again while it is set and shows a spinner in its place.
 */
package unnamed

import android.content.ClipData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ltd.zbjs.shopsupplier.data.SupplierLoginResult
import ltd.zbjs.shopsupplier.data.SupplierOnboardingStatus

/**
 * The pending page's list: what the supplier's sign-up waits for, its application number with a copy
 * button (the admin links the supplier by it), sign in again, and cancel.
 */
class PendingLoginContent(
    private val pending: SupplierLoginResult.Pending,
    private val isRefreshing: Boolean,
    private val onLogin: () -> Any?,
    private val onCancel: () -> Any?,
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
    private val copied: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // The heading item has 24 dp of padding below it, separating it from the card.
        list.item {
            Column(Modifier.padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only PendingApproval shows the awaiting-review heading; every other status shows
                // the not-yet-linked heading.
                Text(
                    if (pending.status == SupplierOnboardingStatus.PendingApproval) "等待管理员审核" else "尚未关联供应商",
                    Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    "首次微信登录自动登记，管理员关联供应商并审核后即可使用", Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        list.item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("申请编号", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                    // The number's semantics come from MultiActionLambda kind 18 with the pending
                    // result, cast to a semantics receiver block.
                    Text(pending.userId, Modifier.semantics(properties = MultiActionLambda(18, pending) as SemanticsPropertyReceiver.() -> Unit), style = MaterialTheme.typography.titleMedium)
                    FilledTonalButton(
                        onClick = {
                            scope.launch {
                                // setClipEntry is a suspending call, so the click launches it in
                                // the passed scope rather than running it in the click handler.
                                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("申请编号", pending.userId)))
                                // copied is set only after the clip entry is written, so a failing
                                // write leaves it unchanged.
                                copied.value = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        content = scoped<RowScope>(FilterOptionsContent(copied, 3)),
                    )
                }
            }
        }
        // The actions item has 24 dp of padding above it, matching the gap below the heading.
        list.item {
            Column(Modifier.padding(top = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // While isRefreshing is set, the button is disabled so a second sign-in cannot
                // start, and the fixed 54 dp height keeps its size when the spinner replaces the
                // text.
                Button(onClick = { onLogin() }, modifier = Modifier.fillMaxWidth().height(54.dp), enabled = !isRefreshing) {
                    // The spinner is 20 dp with a 2 dp stroke in onPrimary, drawn on the button's
                    // primary fill.
                    if (isRefreshing) CircularProgressIndicator(Modifier.size(20.dp), MaterialTheme.colorScheme.onPrimary, 2.dp) else Text("重新登录")
                }
                // Cancel has no enabled condition, so it stays usable while a sign-in is
                // refreshing.
                TextButton(onClick = { onCancel() }, modifier = Modifier.fillMaxWidth()) { Text("取消") }
            }
        }
    }
}
