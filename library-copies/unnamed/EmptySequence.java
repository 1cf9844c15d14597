/*
 * Shared empty sequence: dropping any count returns the same singleton, and iteration yields
 * nothing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements IndexedCollection, IterableSource {
    public static final EmptySequence instance = new EmptySequence();

    @Override
    public final IndexedCollection drop(int i) {
        return instance;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorObject.INSTANCE;
    }
}
