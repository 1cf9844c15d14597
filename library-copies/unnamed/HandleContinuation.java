/*
 * Resumption frame for SuspendingBody.run. The fields keep values across suspension points. Each
 * resume stores the incoming value in result, sets the sign bit of label while leaving its low
 * bits unchanged, and re-enters the body with this frame.
 */
package unnamed;

public final class HandleContinuation extends Completion {
    public Object first;
    public Object second;
    public SuspendHandler handler;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public StateHolder stateHolder;
    public InputSource inputSource;
    public PendingValue pendingValue;
    public boolean savedFlag;
    public float savedFloat;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return SuspendingBody.run(null, null, null, null, null, null, null, this);
    }

    public HandleContinuation(ContinuationRef continuation) {
        super(continuation);
    }
}
