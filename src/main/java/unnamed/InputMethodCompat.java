/*
 * Single static helper that sets stylus handwriting on an EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class InputMethodCompat {
    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
