/*
 * Walks a LinkedHead's nodes along next links and keeps current valid when that node is removed.
 * onNodeRemoved steps back to the previous node, or restarts from head.first when there is none.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWithAdditions extends LinkedNodeIteratorBase implements Iterator {

    public LinkedNode current;
    public final LinkedHead head;
    public boolean first;

    public IteratorWithAdditions(final LinkedHead head) {
        this.head = head;
        this.first = true;
    }

    @Override
    public final void onNodeRemoved(final LinkedNode node) {
        if (node == this.current) {
            this.first = (this.current = this.current.previous) == null;
        }
    }

    @Override
    public final boolean hasNext() {
        // Because current.next is checked at call time, nodes appended after current are still
        // reached.
        return this.first ? this.head.first != null : this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            return this.current = this.head.first;
        }
        if (this.current != null) {
            this.current = this.current.next;
        } else {
            this.current = null;
        }
        return this.current;
    }

}
