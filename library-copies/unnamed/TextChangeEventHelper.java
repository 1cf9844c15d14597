/*
 * Updates an AccessibilityEvent's text change types from the source holder's values. A value under
 * the primary key sends control to EventFallback.apply() and leaves the event untouched. Otherwise
 * the existing types are ORed with 1 when the range key has a value, and with 0 when it does not.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class TextChangeEventHelper {
    public static final void applyTextChangeTypes(SemanticsSource UpdateTypesMonitor, AccessibilityEvent $this$applyTextChangeTypes) {
        ContextHolder incrementalStyle = UpdateTypesMonitor.holder;
        PropertyKey attrKey = JobKey.primaryKey;
        Object primaryValue = incrementalStyle.values.lookup(attrKey);
        Object result;
        Object fallback = null;
        if ((result = primaryValue) == null) {
            PropertyKey textType = JobKey.rangeKey;
            Object rangeValue = incrementalStyle.values.lookup(textType);
            $this$applyTextChangeTypes.setTextChangeTypes(((TextSelectionValue) (rangeValue != null ? rangeValue : fallback) != null ? 1 : 0) | $this$applyTextChangeTypes.getTextChangeTypes());
        } else {
            EventFallback.apply();
            return;
        }
    }
}
