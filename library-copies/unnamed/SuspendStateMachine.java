/*
 * Keeps state for resuming r20.d: invokeSuspend stores the incoming result, sets the top bit of
 * label, and calls r20.d again with this object as its last argument.
 */
package unnamed;

public final class SuspendStateMachine extends ds {
    public float progress;
    public r42 scope;
    public vl1 source;
    public Object result;
    public je0 onAction;
    public xh0 target;
    public bg1 context;
    public int label;

    public SuspendStateMachine(cs continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return r20.d(null, 0L, null, this);
    }
}
