/*
 * Awaits a ResultFuture for a suspending caller. A finished future is read at once; otherwise a
 * cancellable continuation is hooked to the future through a listener and a cancellation handler,
 * and its result is returned.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG;

    static {
        TAG = TagUtils.tag("WorkerWrapper");
    }

    public static final Object awaitFuture(ResultFuture future, WorkerParams workerParams, AwaitContinuation continuation) {
        Object completed;

        try {
            try {
                // Only a finished future is read here, so get does not wait for work; an
                // interrupted get is retried and the interrupt flag is restored afterwards.
                if (future.isDone()) {
                    // wait uninterruptibly, restoring the interrupt flag afterwards
                    boolean interrupted = false;
                    while (true) {
                        try {
                            completed = future.get();
                        } catch (InterruptedException interruptedException) {
                            interrupted = true;
                            continue;
                        } catch (Throwable thrown) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw thrown;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return completed;
                    }
                }
            } catch (ExecutionException executionException) {
                // The cause is thrown instead of the wrapper, so callers see the worker's own
                // exception; a null cause fails at getClass.
                Throwable thrown = executionException.getCause();
                thrown.getClass();
                throw thrown;
            }

            NotificationManagerImpl t = new NotificationManagerImpl(1, ContextResolver.wrap(continuation));
            t.initCancellability();
            future.addListener(new ListenerAdapter(future, t, (byte) 12), DirectExecutor.INSTANCE);
            // Cancelling the continuation runs a CancelListener built from workerParams and the
            // future.
            t.invokeOnCancellation(new CancelListener(workerParams, future, (byte) 13));

            completed = t.getResult();
            return completed;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, by way of an unchecked generic
     * cast; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
