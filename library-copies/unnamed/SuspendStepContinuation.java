/*
 * Resumes a suspended step: a failure result is rethrown, and any other result is returned
 * unchanged.
 */
package unnamed;

public final class SuspendStepContinuation extends ContinuationImpl {
    public SuspendStepContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
