/*
 * Singleton dispatcher that hands every task to a parallelism-limited view of SharedScheduler. As
 * an Executor, execute dispatches with an empty context. close always throws, so the shared
 * instance can never be shut down.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final SuccessEvent delegate;

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }


    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }


    static {
        // The limit comes from SystemProps.getIntProperty, given the larger of 64 and the CPU
        // count (8 CPUs give 64, 96 give 96) and the kotlinx.coroutines.io.parallelism property
        // name.
        delegate = SharedScheduler.INSTANCE.limited(
                SystemProps.getIntProperty(64 >= SystemInfo.CPU_COUNT ? 64 : SystemInfo.CPU_COUNT, "kotlinx.coroutines.io.parallelism", 12)
        );
    }


    @Override
    public final void dispatch(Context2 context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public final void execute(Runnable command) {
        // Plain Executor callers have no coroutine context, so EmptyContext stands in.
        dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public final void dispatchYield(Context2 context, Runnable block) {
        delegate.dispatchYield(context, block);
    }
}
