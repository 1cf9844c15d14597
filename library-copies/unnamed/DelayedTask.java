package unnamed;

/**
 * Timed task that hands its event loop to the pending resume handler when due.
 */
public final class DelayedTask extends TimedTask {
    public final EventLoop task;
    public final PendingResume handler;

    @Override
    public final void run() {
        this.handler.resume(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }

    public DelayedTask(EventLoop task, long time, PendingResume handler) {
        super(time);
        this.task = task;
        this.handler = handler;
    }
}
