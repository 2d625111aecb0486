/*
 * Puts tasks on a queue guarded by the queue's monitor and hands the shared drainTask to the
 * delegate executor. state records whether a drain task has been submitted and accepted, and
 * runCount lets a submitter see whether a drain pass happened in between. Tasks arriving while
 * state is 3 or 4 are only queued.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {

    public final Executor delegate;

    public final ArrayDeque queue = new ArrayDeque();

    public final LoopRunnable drainTask = new LoopRunnable(this, (byte) 24);

    // 1 initially, 2 while the drain task is handed to the delegate, 3 once the delegate accepted it
    public int state = 1;

    public long runCount = 0L;

    public SequentialExecutor(Executor executor) {
        executor.getClass();

        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable task) {
        task.getClass();

        Runnable lastQueuedTask;
        long oldRunCount = (long) 0;

        synchronized (this.queue) {
            int localState = this.state;

            // A drain task has already been accepted, so the task is queued unwrapped and the
            // delegate is not called.
            if (localState == 4 || localState == 3) {

                this.queue.add(task);

                return;
            }


            // The runCount snapshot lets the final block tell whether a drain pass ran after
            // submission.
            oldRunCount = this.runCount;
            // The method reference makes a new wrapper object, so removeLastOccurrence below
            // withdraws exactly this submission even if the same Runnable was queued twice.
            lastQueuedTask = task::run;

            this.queue.add(lastQueuedTask);
            this.state = 2;
        }


        try {
            this.delegate.execute(drainTask);
        } catch (RuntimeException t) {
            synchronized (this.queue) {
                boolean removed = (this.state == 1
                        || this.state == 2)
                        && this.queue.removeLastOccurrence(lastQueuedTask);

                // A RejectedExecutionException is swallowed only when the task could not be
                // withdrawn, which means it is still queued; every other exception is rethrown.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }

                return;
            }
        } catch (Error t) {
            synchronized (this.queue) {
                // An Error is never a rejection: withdraw the task, then rethrow.
                if (this.state == 1
                        || this.state == 2) {
                    this.queue.removeLastOccurrence(lastQueuedTask);
                }

                throw t;
            }
        }

        // This read is unsynchronized; the locked block below checks the state again before
        // changing it.
        if (this.state != 2) {
            return;
        }

        synchronized (this.queue) {
            // Moves to 3 only if runCount is unchanged and state is still 2, so a drain pass that
            // ran in between is not overwritten.
            if (this.runCount == oldRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
