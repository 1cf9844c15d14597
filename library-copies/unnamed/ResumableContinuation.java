package unnamed;

/**
 * The public fields are left for StateMachine.execute, which receives this continuation as its
 * only non-null argument.
 */
public final class ResumableContinuation extends Completion {
    public TargetRef target;
    public SourceRef source;
    public ScopeRef scope;
    public HandleRef handle;
    public int step;
    public float progress;
    public Object result;
    public int label;

    public ResumableContinuation(CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps the value this continuation resumes with.
        this.result = obj;
        // the sign bit tells the state machine that this call resumes a suspended run
        this.label |= Integer.MIN_VALUE;
        return StateMachine.execute(null, null, null, this);
    }
}
