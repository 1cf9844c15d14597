/*
 * Pairs an observer with the lifecycle state it has seen, and delivers events to it while tracking
 * that state.
 */
package unnamed;

public final class ObserverWithState {
    public Observer observer;
    public LifecycleState state;

    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState currentState = state;
        // A null state throws here, before anything changes.
        currentState.getClass();

        // While the observer runs, state holds the lower of the current and target states by
        // compareTo. Afterwards it holds the target.
        state = newState.compareTo(currentState) < 0 ? newState : currentState;
        observer.onStateChanged(owner, event);
        state = newState;
    }
}
