package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
    /**
     * Volatile so that readers see a grown array only after all old cells have been copied into
     * it.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ResizableAtomicArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        Object obj = null;
        AtomicReferenceArray<Object> a = this.array;
        // An index past the current length reads as null instead of throwing.
        if (index < a.length()) {
            obj = a.get(index);
        }
        return obj;
    }

    public final void set(int index, Cell c) {
        AtomicReferenceArray<Object> a = this.array;
        int n = a.length();
        if (index < n) {
            a.set(index, c);
            return;
        }
        // Grow to index + 1 or twice the current length, whichever is larger.
        int idx = index + 1;
        // With length 4, setting index 9 grows to 10 and setting index 5 grows to 8. Cells that
        // are not copied stay null.
        if (idx < 2 * n) {
            idx = 2 * n;
        }
        AtomicReferenceArray<Object> b = a;
        a = new AtomicReferenceArray<>(idx);
        for (int i = 0; i < n; ++i) {
            a.set(i, b.get(i));
        }
        a.set(index, c);
        // Publishes the new array only after the copy and the new cell are in place.
        this.array = a;
    }
}
