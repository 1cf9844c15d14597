package unnamed;

public final class OwnedContinuationWithFlag extends Completion {
    public Job scope;
    public Object result;
    public int label;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters runLockedChecked with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ((MutexGuardedRunner) this.owner).runLockedChecked(null, (Completion)this);
    }

    public final MutexGuardedRunner owner;

    public OwnedContinuationWithFlag(MutexGuardedRunner mutexGuardedRunner, Completion continuation) {
        super(continuation);
        this.owner = mutexGuardedRunner;
    }
}
