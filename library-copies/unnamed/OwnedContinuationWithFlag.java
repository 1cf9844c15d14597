package unnamed;

public final class OwnedContinuationWithFlag extends Completion {
    public Job scope;
    public Object result;
    public int label;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters tryLock with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ((SingleProcessCoordinator) this.owner).tryLock(null, (Completion)this);
    }

    public final SingleProcessCoordinator owner;

    public OwnedContinuationWithFlag(SingleProcessCoordinator coordinator, Completion continuation) {
        super(continuation);
        this.owner = coordinator;
    }
}
