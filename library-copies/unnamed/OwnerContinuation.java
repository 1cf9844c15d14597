package unnamed;

public final class OwnerContinuation extends Completion {
    public Object result;
    public final ThrottledSizeMeasurer owner;
    public int stateFlags;

    public OwnerContinuation(ThrottledSizeMeasurer owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The result is stored and the top bit of stateFlags set before re-entering
        // computeConstraints with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.computeConstraints(this);
    }
}
