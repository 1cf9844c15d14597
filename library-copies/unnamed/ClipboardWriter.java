/*
 * Writes a ClipEntry's ClipData to the clipboard manager reached through the TaskQueue, or empties
 * the clipboard when the entry is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardAccess {
    public final TaskQueue context;

    public ClipboardWriter(TaskQueue context) {
        this.context = context;
    }

    @Override
    public final void setClip(ClipEntry clipEntry) {
        TaskQueue taskQueue = this.context;
        if (clipEntry == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // clearPrimaryClip exists only from API 28, so older releases write a new plain-text
            // clip over the current one instead.
            if (sdkInt >= 28) {
                taskQueue.clipboardManager().clearPrimaryClip();
                return;
            } else {
                taskQueue.clipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
                return;
            }
        }
        taskQueue.clipboardManager().setPrimaryClip(clipEntry.clipData);
    }
}
