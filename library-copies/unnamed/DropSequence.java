/*
 * Holds a source collection and a non-negative count, and delegates iteration to a DropIterator
 * built from this object. drop folds successive counts into one wrapper around the same source.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements IndexedCollection, IterableSource {
    public final IndexedCollection source;
    public final int count;

    public DropSequence(IndexedCollection source, int count) {
        // Dereferences source so that a null source fails here with a NullPointerException.
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            CoroutineErrors.failWithValue("count must be non-negative, but was ", count, '.');
            throw null;
        }
    }

    @Override
    public final IndexedCollection drop(int n) {
        // For example, count 3 followed by drop(2) gives a single wrapper over source with count
        // 5.
        int newCount = count + n;
        // On overflow, wrap this sequence instead of merging the counts.
        return newCount < 0 ? new DropSequence(this, n) : new DropSequence(source, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
