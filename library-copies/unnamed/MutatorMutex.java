/*
 * Lets a mutation take over from the current one when its priority field a is at least as high,
 * interrupting the replaced mutation's b with a ca0. A lower-priority mutation is refused with
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {

    public final AtomicReference currentMutator = new AtomicReference(null);

    public final l41 mutex = new l41();

    public final void tryMutateOrCancel(f41 mutation) {
        while (true) {
            AtomicReference atomicReference = this.currentMutator;
            f41 previous = (f41) atomicReference.get();
            // Equal priority wins, so a new mutation replaces an equal one. If the swap fails
            // because another holder arrived, the outer loop compares against that holder instead.
            if (previous == null || mutation.a.compareTo(previous.a) >= 0) {
                // retry the swap while the holder is unchanged; a new holder is checked again
                do {
                    if (atomicReference.compareAndSet(previous, mutation)) {
                        if (previous != null) {
                            previous.b.d(new ca0("Mutation interrupted", 0));
                        }
                        return;
                    }
                } while (atomicReference.get() == previous);
            } else {
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
