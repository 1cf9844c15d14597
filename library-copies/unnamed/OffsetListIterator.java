/*
 * Implements ListIterator over a backing list in two cursor layouts chosen by mode. In mode 1,
 * cursor is the index that next() will return. In mode 0, cursor is one less: the index of the
 * element next() last returned. Each method shifts by one to match, so both modes report the same
 * nextIndex and previousIndex for the same position.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class OffsetListIterator implements ListIterator, oq0 {
    public final int mode;
    public final      List list;
    public int        cursor;

    /**
     * Example on [a, b, c] with index 1: mode 1 stores cursor 1 and mode 0 stores 0. A call to
     * next() then yields b in both, leaving cursor at 2 and 1.
     */
    public OffsetListIterator(List list, int index, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = index;
                return;
            default:
                this.list = list;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public void add(Object obj) {
        switch (this.mode) {
            // Mode 0 inserts just after the element last returned and moves cursor onto the new
            // element. Mode 1 inserts at cursor and steps past it. In both, a following next()
            // returns the element that came after the insertion.
            case 0:
                List list = this.list;
                int i2 = this.cursor + 1;
                this.cursor = i2;
                list.add(i2, obj);
                return;
            default:
                List list2 = this.list;
                int i3 = this.cursor;
                list2.add(i3, obj);
                this.cursor = i3 + 1;
                return;
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.cursor < this.list.size() - 1;
            default:
                return this.cursor < this.list.size();
        }
    }

    @Override
    public boolean hasPrevious() {
        boolean z;
        switch (this.mode) {
            case 0:
                if (this.cursor >= 0) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                if (this.cursor > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                return list.get(i);
            default:
                List list2 = this.list;
                int i2 = this.cursor;
                this.cursor = i2 + 1;
                return list2.get(i2);
        }
    }

    @Override
    public int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public Object previous() {
        switch (this.mode) {
            case 0:
                List list = this.list;
                int i = this.cursor;
                this.cursor = i - 1;
                return list.get(i);
            default:
                List list2 = this.list;
                int i2 = this.cursor - 1;
                this.cursor = i2;
                return list2.get(i2);
        }
    }

    @Override
    public int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0:
                // After next(), mode 0's cursor points at the element just returned, so that
                // element is removed. The cursor then drops by one so that next() reads the
                // element that slid into its place.
                this.list.remove(this.cursor);
                this.cursor--;
                return;
            default:
                List list = this.list;
                int i = this.cursor - 1;
                this.cursor = i;
                list.remove(i);
                return;
        }
    }

    @Override
    public void set(Object obj) {
        switch (this.mode) {
            case 0:
                this.list.set(this.cursor, obj);
                return;
            default:
                // In mode 1 the element that next() just returned sits one below the cursor.
                this.list.set(this.cursor - 1, obj);
                return;
        }
    }
}
