/*
 * Provides one shared dispatcher that runs blocks on a WorkScheduler. The scheduler is built once,
 * in the static initializer, from the core and maximum pool sizes, idle time and name in
 * SchedulerConfig. Every dispatched block goes to that scheduler, and closing the dispatcher
 * always throws.
 */
package unnamed;

public final class Dispatchers extends DispatcherBase {
    public static final Dispatchers INSTANCE;

    public WorkScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleTimeNanos = SchedulerConfig.idleTimeNanos;
        String schedulerName = SchedulerConfig.schedulerName;
        Dispatchers dispatchers = new Dispatchers();
        dispatchers.scheduler = new WorkScheduler(
                corePoolSize,
                maxPoolSize,
                idleTimeNanos,
                schedulerName
        );
        INSTANCE = dispatchers;
    }

    @Override
    public final void dispatch(Modifier context, Runnable block) {
        // The context is not consulted, and every block is submitted with the same fixed value 6.
        WorkScheduler.submit(this.scheduler, block, 6);
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        MapUtils.checkParallelism(parallelism);
        // A request at or above the core pool size gets this dispatcher itself. For example, with
        // a core size of 8, asking for 8 or 16 returns this, while asking for 4 goes to the base
        // implementation.
        if (parallelism >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
