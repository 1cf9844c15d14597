/*
 * Collects snapshot changes into a shared write map. At construction it advances the global
 * snapshot, adds an apply observer to the global list and creates a flush task. register only
 * queues removals in pending; flushChanges replays the queue into globalWrites under lock and then
 * empties it. observerFor keeps one observer per snapshot in a sorted identity map. unregister
 * drops that observer and flushes its removal at once. dispose cancels the task and clears all
 * three collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class GlobalSnapshotObserver extends SnapshotSession {
    public final IdentityMap globalWrites = SnapshotOps.createMap();
    public final ArrayList pending = new ArrayList<>();
    public final IdentityMap observers = new IdentityMap();
    public final FlushScheduler flushTask;

    public GlobalSnapshotObserver() {
        super(1);
        LambdaAdapter observer = new LambdaAdapter(19, this);
        GlobalSnapshot.advanceGlobalSnapshot(GlobalSnapshot.emptyObserver);
        synchronized (GlobalSnapshot.LOCK) {
            // The global observer list is replaced with a new list that adds this observer, while
            // GlobalSnapshot.LOCK is held.
            GlobalSnapshot.applyObservers = CollectionOps.plus(GlobalSnapshot.applyObservers, observer);
        }
        flushTask = new FlushScheduler(2, observer);
    }

    @Override
    public final void register(TrackedObject snapshot) {
        SnapshotRemove operation = new SnapshotRemove(snapshot);
        // Nothing reaches globalWrites until flushChanges runs.
        pending.add(operation);
    }

    @Override
    public final void flushChanges() {
        synchronized (lock) {
            ArrayList updates = this.pending;
            int count = updates.size();
            // Changes are replayed in queue order, so a removal queued after a write to the same
            // key leaves the key absent.
            for (int i = 0; i < count; i++) {
                SnapshotChange update = (SnapshotChange) updates.get(i);
                if (update instanceof SnapshotWrite) {
                    SnapshotOps.put(globalWrites, ((SnapshotWrite) update).key, ((SnapshotWrite) update).value);
                } else {
                    if (!(update instanceof SnapshotRemove)) {
                        // Entries before the bad one are already applied when this throws, and the
                        // queue is not cleared.
                        throw new UnmatchedBranchException();
                    }
                    SnapshotOps.remove(globalWrites, ((SnapshotRemove) update).target);
                }
            }
        }
        this.pending.clear();
    }

    @Override
    public final void dispose() {
        flushTask.cancel();
        pending.clear();
        observers.clear();
        synchronized (lock) {
            globalWrites.clear();
        }
    }

    @Override
    public final Callback observerFor(TrackedObject snapshot) {
        IdentityMap map = this.observers;
        Callback observer = (Callback) map.get(snapshot);
        // The first request for a snapshot creates and caches its observer; later requests return
        // that same instance.
        if (observer == null) {
            observer = new CaptureLambda(16, this, snapshot);
            int index = map.indexOf(snapshot);
            // a negative index encodes the insertion point
            if (index < 0) {
                // For example, indexOf returning -3 gives ~(-3) = 2, the slot the new key takes.
                index = ~index;
                // Entries from the insertion point on move up one slot, into larger arrays when
                // these are full, so no other snapshot's entry is overwritten.
                int size = map.size;
                if (size == map.keys.length) {
                    // Capacity doubles, so a full 8-slot map grows to 16 slots.
                    map.keys = Arrays.copyOf(map.keys, size * 2);
                    map.values = Arrays.copyOf(map.values, size * 2);
                }
                System.arraycopy(map.keys, index, map.keys, index + 1, size - index);
                System.arraycopy(map.values, index, map.values, index + 1, size - index);
                map.size = size + 1;
            }
            Object[] values = map.values;
            Object previous = values[index];
            map.keys[index] = snapshot;
            values[index] = observer;
        }
        return observer;
    }

    @Override
    public final void unregister(ObservedChange observedChange) {
        // After this returns, the snapshot has no cached observer and its entry is gone from
        // globalWrites.
        observers.remove(observedChange);
        register(observedChange);
        flushChanges();
    }
}
