/*
 * Works as a visitor callback whose behaviour is picked by switchId. Modes 0 to 3 each capture a
 * single matching value into the shared holder, and the default mode collects focus events into a
 * list kept there. The holder is the only state, so whatever holder.value contains once the visits
 * stop is the result.
 */
package unnamed;

import java.util.List;

public final class CaptureFilter implements CoroutineCallback {
    public final int switchId;
    public final AnimatableHolder holder;

    public CaptureFilter(AnimatableHolder holder, int switchId) {
        this.switchId = switchId;
        this.holder = holder;
    }

    @Override // unnamed.CoroutineCallback
    public final Object invoke(Object it) {
        // Modes 1 and 3 return false right after a capture and true otherwise, while modes 0 and 2
        // always return Boolean.TRUE.
        switch (this.switchId) {
            case 0:
                this.holder.value = (IntCallable) it;
                return Boolean.TRUE;
            case 1:
                if (Equality.areEqual(((TaggedNode) it).tag(), "waiting")) {
                    this.holder.value = (TaggedNode) it;
                    return false;
                }
                return true;
            case 2:
                Object pointerInputFilter = this.holder.value;
                // Only the first active node is kept, because later nodes are never stored once
                // holder.value is non-null.
                if (pointerInputFilter == null && ((StylusHoverNode) it).active) {
                    this.holder.value = (StylusHoverNode) it;
                } else if (pointerInputFilter != null) {
                    ((StylusHoverNode) it).getClass();
                }
                return Boolean.TRUE;
            case 3:
                TraversableNode traversable = (TraversableNode) it;
                if (((ModifierNode) traversable).node.attached) {
                    this.holder.value = traversable;
                    return false;
                }
                return true;
            default:
                FocusEvent focusEvent = ((FocusEventNode) ((TraversableNode) it)).event;
                // The list is created on the first event and appended to after that, so three
                // visits leave a three-element list in holder.value.
                List list = (List) this.holder.value;
                if (list != null) {
                    list.add(focusEvent);
                } else {
                    list = ListFactory.mutableListOf(new FocusEvent[]{focusEvent});
                }
                this.holder.value = list;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
