/*
 * Keeps Object slots in an AtomicReferenceArray that grows on demand. Reads past the end return
 * null. Writes past the end copy every slot into a larger array, then publish it through the
 * volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableAtomicArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    /**
     * Reports capacity, not how many slots were set; unset slots inside the length still count.
     */
    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        Object value = null;
        // Reading the field once into cells keeps the bound check and the read on the same array,
        // even if set swaps in a new one meanwhile.
        AtomicReferenceArray<Object> cells = this.array;
        if (index < cells.length()) {
            value = cells.get(index);
        }
        return value;
    }

    public final void set(int index, Cell value) {
        AtomicReferenceArray<Object> cells = this.array;
        int currentLength = cells.length();
        if (index < currentLength) {
            cells.set(index, value);
            return;
        }
        // Grow to index + 1 or twice the current length, whichever is larger.
        int newLength = index + 1;
        // Example: length 4 and index 5 give max(6, 8) = 8; length 0 and index 0 give max(1, 0) =
        // 1.
        if (newLength < 2 * currentLength) {
            newLength = 2 * currentLength;
        }
        AtomicReferenceArray<Object> oldArray = cells;
        cells = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < currentLength; ++i) {
            cells.set(i, oldArray.get(i));
        }
        cells.set(index, value);
        // The copy and the new value are in place before this volatile write, so a reader sees
        // either the old array or the complete new one.
        this.array = cells;
    }
}
