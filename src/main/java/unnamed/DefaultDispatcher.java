/*
 * Provides one shared dispatcher whose scheduler is built once, in the static initializer, from
 * SchedulerConfig's pool sizes, keep-alive time and name. dispatch and dispatchYield both hand the
 * runnable to that scheduler and differ only in the flag passed. Neither uses the context
 * argument. close always throws, so the shared instance cannot be shut down.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long keepAliveTime = SchedulerConfig.keepAliveTime;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, keepAliveTime, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public void dispatch(Context2 context, Runnable runnable) {
        TaskScheduler.dispatch(scheduler, runnable, 6);
    }

    @Override
    public void dispatchYield(Context2 context, Runnable runnable) {
        TaskScheduler.dispatch(scheduler, runnable, 2);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
