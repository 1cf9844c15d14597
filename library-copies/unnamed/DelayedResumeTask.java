/*
 * Timed task that, when run, resumes the stored handler with its event loop; toString appends the
 * handler to the TimedTask text.
 */
package unnamed;

public final class DelayedResumeTask extends TimedTask {
    public final EventLoop eventLoop;
    public final PendingResume handler;

    @Override
    public final void run() {
        this.handler.resume(this.eventLoop);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }

    public DelayedResumeTask(EventLoop eventLoop, long time, PendingResume handler) {
        super(time);
        this.eventLoop = eventLoop;
        this.handler = handler;
    }
}
