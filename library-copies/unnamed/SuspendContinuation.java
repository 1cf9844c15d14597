/*
 * Completion that, when resumed, stores the result, sets label's top bit, and calls
 * owner.deliver(0L, 0L, this), returning whatever deliver returns.
 */
package unnamed;

// Continuation that re-enters CallbackHolder.deliver when resumed.
public final class SuspendContinuation extends Completion {
    public Object result;
    public int label;
    public final CallbackHolder owner;

    public SuspendContinuation(CallbackHolder holder, Completion completion) {
        super(completion);
        owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.deliver(0L, 0L, this);
    }
}
