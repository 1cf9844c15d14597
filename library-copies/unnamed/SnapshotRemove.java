/*
 * A SnapshotChange that only carries the Snapshot given to its constructor.
 */
package unnamed;

public final class SnapshotRemove implements SnapshotChange {

    public final Snapshot delegate;

    public SnapshotRemove(Snapshot snapshot) {
        this.delegate = snapshot;
    }
}
