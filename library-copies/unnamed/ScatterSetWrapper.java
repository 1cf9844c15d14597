/*
 * Exposes an OpenHashSet through the java.util.Set interface. Reads go through backing and writes
 * through mutable, but the constructor sets both fields to the same set, so changes made through
 * the wrapper show up in its reads at once. addAll and removeAll report a change by comparing the
 * set's size before and after. retainAll walks the set's metadata groups directly and removes
 * slots by index, while iteration and toArray are built from the wrapper itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements MutableSetMarker, Set, CollectionMarker {
    /**
     * This is the read side, used by contains, containsAll, equals, hashCode, isEmpty, size and
     * toString.
     */
    public final OpenHashSet backing;
    public final OpenHashSet mutable;

    public ScatterSetWrapper(OpenHashSet mutableSet) {
        this.backing = mutableSet;
        this.mutable = mutableSet;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        return this.mutable.add(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        Iterator it = collection.iterator();
        OpenHashSet set = this.mutable;
        // Comparing sizes replaces checking each insert. For example, adding [a, a] to an empty
        // set takes size from 0 to 1, so the result is true.
        int previousSize = set.size;
        while (it.hasNext()) {
            set.insert(it.next());
        }
        return previousSize != set.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.mutable.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!this.backing.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact class ScatterSetWrapper and then compares the two backing
        // sets. Any other Set compares unequal here, even one with the same elements.
        if (obj != null && ScatterSetWrapper.class == obj.getClass()) {
            ScatterSetWrapper scatterSetWrapper = (ScatterSetWrapper) obj;
            return this.backing.equals(scatterSetWrapper.backing);
        }
        return false;
    }

    @Override // java.util.Set
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // The iterator is built from this wrapper, not from the backing set.
        return new SetIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.mutable.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        OpenHashSet set = this.mutable;
        int previousSize = set.size;
        while (it.hasNext()) {
            set.delete(it.next());
        }
        return previousSize != set.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        OpenHashSet set = this.mutable;
        Object[] elements = set.elements;
        int previousSize = set.size;
        long[] metadata = set.metadata;
        // length is the index of the last group to visit. If metadata has fewer than two entries,
        // length is negative and nothing is scanned.
        int length = metadata.length - 2;
        // Walks the metadata in groups of eight slots and removes every full slot whose element is not in the collection.
        if (length >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // A group whose word passes this mask test exactly is skipped whole. Any other
                // group gets a per-slot scan.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for every group except the last, where groupIndex equals length. There 8 -
                    // 1 = 7 slots are scanned and then the loop stops.
                    int bitCount = 8 - ((~(groupIndex - length)) >>> 31);
                    for (int offset = 0; offset < bitCount; offset++) {
                        // The low byte of group holds the current slot's metadata, and a value
                        // below 128 marks a full slot. Shifting group right by 8 then moves to the
                        // next slot.
                        if ((255 & group) < 128) {
                            // The slot index is the group index times eight plus the offset. For
                            // example, group 2 and offset 3 give 19.
                            int index = (groupIndex << 3) + offset;
                            if (!Snapshots.containsElement((Iterable) collection, elements[index])) {
                                // The loop keeps reading slots from its local copy of the group
                                // word. The remaining slots of this group are still checked after
                                // removeAt changes the set.
                                set.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (groupIndex == length) {
                    break;
                }
                groupIndex++;
            }
        }
        // Size is read again from mutable, the same set that supplied previousSize.
        return previousSize != this.mutable.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.backing.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return ComposeLambdas.toObjectArray(this);
    }

    public final String toString() {
        return this.backing.toString();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        return ComposeLambdas.toTypedArray(this, array);
    }
}
