/*
 * Yields ints from first to end inclusive, stepping by step. The end is detected by equality with
 * end, so end must be a value the progression reaches exactly.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, Progression {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int first, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = false;
        // A step of 0 uses the descending test. When the progression is empty, nextValue is parked
        // at end, so nextInt throws at once.
        if (step > 0 ? first <= end : first >= end) {
            hasNext = true;
        }
        this.hasNextValue = hasNext;
        this.nextValue = !hasNext ? end : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.nextValue;
        // For (1, 7, 3): returns 1 and 4 here, then 7 through the end branch, then throws.
        if (i != this.end) {
            this.nextValue = this.step + i;
            return i;
        }
        if (this.hasNextValue) {
            this.hasNextValue = false;
            return i;
        }
        Exceptions.throwNoSuchElement();
        return 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
