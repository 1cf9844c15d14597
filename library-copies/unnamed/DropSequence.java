package unnamed;

import java.util.Iterator;

public final class DropSequence implements IndexedCollection, IterableSource {
    public final IndexedCollection source;
    public final int count;

    /**
     * A negative count fails before any use. Zero is accepted.
     */
    public DropSequence(IndexedCollection source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            CoroutineErrors.failWithValue("count must be non-negative, but was ", count, '.');
            throw null;
        }
    }

    @Override
    public final IndexedCollection drop(int i) {
        // Drop counts add up: count 3 followed by drop(2) gives a sequence over source with count
        // 5.
        int i2 = count + i;
        // On overflow, wrap this sequence instead of merging the counts.
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
