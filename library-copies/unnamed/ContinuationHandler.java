/*
 * Resumption frame: each resume stores the incoming value in result, sets the sign bit of label,
 * and calls second.receive(0L, null, this) again.
 */
package unnamed;

public final class ContinuationHandler extends Completion {
    public Object result;
    public int label;
    public final Receiver second;

    public ContinuationHandler(Receiver receiver, Completion completion) {
        super(completion);
        second = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return second.receive(0L, null, this);
    }
}
