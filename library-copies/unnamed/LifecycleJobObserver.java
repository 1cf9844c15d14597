package unnamed;

/**
 * Runs block in a job started on startEvent and cancelled on stopEvent. ON_DESTROY resumes
 * continuation with Unit.
 */
public final class LifecycleJobObserver implements LifecycleObserver {
    public final LifecycleEvent startEvent;
    public final AnimatableHolder jobHolder;
    public final CoroutineScope coroutineContext;
    public final LifecycleEvent stopEvent;
    public final PendingContinuation continuation;
    public final ContextHolder scope;
    public final CoroutineBlock block;

    public LifecycleJobObserver(LifecycleEvent lifecycleEvent, AnimatableHolder animatableHolder, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, PendingContinuation continuation, ContextHolder contextHolder, CoroutineBlock coroutineBlock) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = animatableHolder;
        this.coroutineContext = coroutineScope;
        this.stopEvent = lifecycleEvent2;
        this.continuation = continuation;
        this.scope = contextHolder;
        this.block = coroutineBlock;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = this.startEvent;
        AnimatableHolder animatableHolder = this.jobHolder;
        if (lifecycleEvent == lifecycleEvent2) {
            animatableHolder.job = CoroutinesKt.launch(this.coroutineContext, null, new CoroutineTask(this.scope, this.block, null, 8), 3);
            return;
        }
        LifecycleEvent lifecycleEvent3 = this.stopEvent;
        // The stop branch does not return, so if stopEvent is ON_DESTROY the job is cancelled and
        // the continuation resumed on the same event.
        if (lifecycleEvent == lifecycleEvent3) {
            Job3 job3 = (Job3) animatableHolder.job;
            if (job3 != null) {
                job3.cancel(null);
            }
            // Cleared so a repeated stopEvent finds no job to cancel.
            animatableHolder.job = null;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
