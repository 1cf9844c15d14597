/*
 * Holds prefetch bookkeeping for a list of prefetch states owned by one PrefetchOwner, with
 * current and prefetch cursors and a flag for a prefetch in progress.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int currentIndex;
    public int prefetchIndex;
    public final List[] statePrefetchers;
    public final List states;
    public final PrefetchOwner owner;
    public boolean isPrefetching;

    public NestedPrefetchController(PrefetchOwner localPrefetchOwner, List localPrefetchStates) {
        this.owner = localPrefetchOwner;
        this.states = localPrefetchStates;
        // There is one prefetcher slot per state, and every slot starts null.
        this.statePrefetchers = new List[localPrefetchStates.size()];
        if (localPrefetchStates.isEmpty()) {
            Checks.check("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
