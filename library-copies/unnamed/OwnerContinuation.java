package unnamed;

public final class OwnerContinuation extends Completion {
    public Object result;
    public final ConstraintsSizeResolver owner;
    public int stateFlags;

    public OwnerContinuation(ConstraintsSizeResolver owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The result is stored and the top bit of stateFlags set before re-entering
        // size() with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.size(this);
    }
}
