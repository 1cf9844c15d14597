/*
 * Runs a coroutine block only between two lifecycle events. startEvent launches it in
 * coroutineScope and stores the job in jobHolder, stopEvent cancels and clears that job, and
 * ON_DESTROY resumes the pending continuation with Unit.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleObserver {
    public final LifecycleEvent startEvent;
    public final AnimatableHolder jobHolder;
    public final CoroutineScope coroutineScope;
    public final LifecycleEvent stopEvent;
    public final PendingContinuation continuation;
    public final ContextHolder scope;
    public final CoroutineBlock block;

    public LifecycleJobObserver(LifecycleEvent startEvent, AnimatableHolder jobHolder, CoroutineScope coroutineScope, LifecycleEvent stopEvent, PendingContinuation continuation, ContextHolder scope, CoroutineBlock block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.coroutineScope = coroutineScope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleEvent startEvent = this.startEvent;
        AnimatableHolder jobHolder = this.jobHolder;
        if (event == startEvent) {
            // Returning here skips the later checks, so an event matching startEvent never cancels
            // a job or resumes the continuation.
            jobHolder.job = CoroutinesKt.launch(this.coroutineScope, null, new CoroutineTask(this.scope, this.block, null, 8), 3);
            return;
        }
        LifecycleEvent stopEvent = this.stopEvent;
        // The stop and destroy checks are not exclusive: when stopEvent is ON_DESTROY, one event
        // cancels the job and then resumes the continuation.
        if (event == stopEvent) {
            Job3 job = (Job3) jobHolder.job;
            if (job != null) {
                job.cancel(null);
            }
            jobHolder.job = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
