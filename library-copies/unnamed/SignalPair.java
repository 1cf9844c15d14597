/*
 * Holds two l31 objects; signal() passes w62.b only to first.
 */
package unnamed;

public final class SignalPair {

    public final l31 first = new l31();

    public final l31 second = new l31();

    public final void signal() {
        this.first.a(w62.b);
    }
}
