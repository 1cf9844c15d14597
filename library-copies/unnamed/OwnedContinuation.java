/*
 * Acts as a continuation that stores the value it is resumed with and sets the sign bit of label.
 * It then calls the owner's retry again, passing itself, and returns whatever retry returns.
 */
package unnamed;

public final class OwnedContinuation extends Completion {
    public Job scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((RetryPolicy) this.owner).retry((Completion) this);
    }

    public final RetryPolicy owner;

    public OwnedContinuation(RetryPolicy retryPolicy, Completion continuation) {
        super(continuation);
        this.owner = retryPolicy;
    }
}
