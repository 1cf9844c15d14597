/*
 * Continuation for DelaySource.awaitDelay: each resumption stores the result, sets the sign bit of
 * label, and calls awaitDelay(0) again with itself.
 */
package unnamed;

public final class DelayRetryContinuation extends Completion {
    public final DelaySource repo;
    public int label;
    public Object result;

    public DelayRetryContinuation(DelaySource repo, Completion completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.awaitDelay(0L, this);
    }
}
