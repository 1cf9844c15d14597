/*
 * A mutable wrapper around one int count, whose equality, hash and text form depend only on that
 * count.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    /**
     * Equality and hash read the mutable count, so changing it while the object sits in a
     * hash-based collection breaks lookups.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        
        final DeltaCounter deltaCounter = (DeltaCounter)o;
        
        return this.count == deltaCounter.count;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }
    
    @Override
    public final String toString() {
        return x61.f("DeltaCounter(count=", this.count, ")");
    }
}
