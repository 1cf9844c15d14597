/*
 * Forwards the four edges unchanged to CursorAnchorInfo.Builder.addVisibleLineBounds on the given
 * builder, adding one visible line box.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder $this$addVisibleLineBounds, float left, float top, float right, float bottom) {
        $this$addVisibleLineBounds.addVisibleLineBounds(left, top, right, bottom);
    }
}
