/*
 * Hands tasks from TaskQueues to worker threads on the backend's thread pool. readyQueues holds
 * queues that have future tasks and no active task. executingQueues holds queues whose task is
 * running. takeNextTask moves a due task's queue from ready to executing, and finishTask moves it
 * back, rescheduling a repeating task. updateQueue reacts to queue changes by waking the waiting
 * thread or starting a new one. Only newQueue locks for itself. takeNextTask calls wait and
 * notify, so its callers must hold this runner's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class OkHttpTaskRunner {
    public static final Logger logger2;
    public static final OkHttpTaskRunner defaultRunner;
    public final TaskBackend backend;
    public final ArrayList executingQueues;
    public boolean waiting;
    public long nextWakeTime;
    public final ArrayList readyQueues;
    public final StepRunnable runnable;
    public int runningCount;
    public int nextQueueId;
    public int maxRunningCount;
    public final Logger logger;

    static {
        Logger logger = Logger.getLogger(OkHttpTaskRunner.class.getName());
        logger2 = logger;
        String str = JvmUtils.okHttpName;
        defaultRunner = new OkHttpTaskRunner(new TaskBackend(new NamedThreadFactory(str + " TaskRunner", true)));
    }

    public OkHttpTaskRunner(TaskBackend taskBackend) {
        this.backend = taskBackend;
        this.logger = logger2;
        // Queue ids start at 10000 and grow by one for each new queue.
        this.nextQueueId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        // This single runnable is submitted each time a worker thread is started.
        this.runnable = new StepRunnable(this, (byte) 28);
    }

    public final void finishTask(Task2 task21, long delayNanos, boolean completedNormally) {
        TimeZone timeZone = JvmUtils.UTC;
        TaskQueue taskQueue = task21.queue;
        // Finishing a task that is not its queue's active task fails the check and changes no
        // state.
        if (taskQueue.activeTask != task21) {
            ErrorUtils.check("Check failed.");
            return;
        }
        // The cancel flag is read and cleared, so a cancel raised during the run blocks only this
        // rescheduling.
        boolean z = taskQueue.cancelActiveTask;
        taskQueue.cancelActiveTask = false;
        taskQueue.activeTask = null;
        this.executingQueues.remove(taskQueue);
        // A delay of -1 means no repeat; otherwise the task is requeued unless it was cancelled or
        // its queue shut down.
        if (delayNanos != -1 && !z && !taskQueue.shutdown) {
            taskQueue.scheduleAndDecide(task21, delayNanos, true);
        }
        if (!taskQueue.futureTasks.isEmpty()) {
            this.readyQueues.add(taskQueue);
            // If the task did not complete normally, another thread is started to serve the
            // requeued work.
            if (!completedNormally) {
                startAnotherThread();
            }
        }
    }

    /** Returns the next due task, waiting for the earliest one if none is due yet; null when nothing is queued. */
    public final Task2 takeNextTask() {
        TimeZone timeZone = JvmUtils.UTC;
        while (true) {
            ArrayList arrayList = this.readyQueues;
            if (arrayList.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = arrayList.iterator();
            long j = Long.MAX_VALUE;
            Task2 task21 = null;
            boolean z = false;
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                // Looks only at the head of each ready queue's futureTasks list.
                Task2 task22 = (Task2) ((TaskQueue) it.next()).futureTasks.get(0);
                // A task due 5 ms from now gives 5,000,000 ns; an overdue task gives 0 and counts
                // as due.
                long max = Math.max(0L, task22.nextExecuteNanoTime - nanoTime);
                if (max > 0) {
                    j = Math.min(max, j);
                } else if (task21 != null) {
                    z = true;
                    break;
                } else {
                    task21 = task22;
                }
            }
            ArrayList arrayList2 = this.executingQueues;
            if (task21 != null) {
                TimeZone timeZone2 = JvmUtils.UTC;
                task21.nextExecuteNanoTime = -1L;
                TaskQueue taskQueue = task21.queue;
                taskQueue.futureTasks.remove(task21);
                arrayList.remove(taskQueue);
                taskQueue.activeTask = task21;
                arrayList2.add(taskQueue);
                // Starts another thread when a second due task exists, or when no thread is
                // waiting and other queues remain ready.
                if (z || (!this.waiting && !arrayList.isEmpty())) {
                    startAnotherThread();
                }
                return task21;
            }
            // Another thread already waits, so this one returns null; it notifies only if the new
            // earliest deadline comes before that thread's wake time.
            if (this.waiting) {
                if (j < this.nextWakeTime - nanoTime) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            this.nextWakeTime = nanoTime + j;
            try {
                try {
                    TimeZone timeZone3 = JvmUtils.UTC;
                    if (j > 0) {
                        // Splits nanoseconds for wait: 2,500,000 ns becomes 2 ms and 500,000 ns.
                        long j2 = j / 1000000;
                        long j3 = j - (1000000 * j2);
                        if (j2 > 0 || j > 0) {
                            wait(j2, (int) j3);
                        }
                    }
                } catch (InterruptedException unused) {
                    // Interruption cancels every task on executing and ready queues and drops
                    // ready queues left empty; walking backwards keeps index removal from skipping
                    // entries.
                    TimeZone timeZone4 = JvmUtils.UTC;
                    for (int size = arrayList2.size() - 1; -1 < size; size--) {
                        ((TaskQueue) arrayList2.get(size)).cancelAllAndDecide();
                    }
                    for (int size2 = arrayList.size() - 1; -1 < size2; size2--) {
                        TaskQueue taskQueue2 = (TaskQueue) arrayList.get(size2);
                        taskQueue2.cancelAllAndDecide();
                        if (taskQueue2.futureTasks.isEmpty()) {
                            arrayList.remove(size2);
                        }
                    }
                }
            } finally {
                // Cleared whether the wait ended by timeout, notify or interrupt, and the outer
                // loop then re-scans.
                this.waiting = false;
            }
        }
    }

    public final void updateQueue(TaskQueue taskQueue) {
        TimeZone timeZone = JvmUtils.UTC;
        // A queue with an active task stays out of readyQueues; finishTask puts it back.
        if (taskQueue.activeTask == null) {
            boolean isEmpty = taskQueue.futureTasks.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!isEmpty) {
                byte[] emptyBytes = CommonUtils.EMPTY_BYTE_ARRAY;
                // The contains check keeps each queue listed at most once.
                if (!arrayList.contains(taskQueue)) {
                    arrayList.add(taskQueue);
                }
            } else {
                arrayList.remove(taskQueue);
            }
        }
        // A waiting thread is woken to recompute its deadline; otherwise a new thread is started
        // to look at the change.
        if (this.waiting) {
            notify();
        } else {
            startAnotherThread();
        }
    }

    public final TaskQueue newQueue() {
        int i;
        synchronized (this) {
            i = this.nextQueueId;
            this.nextQueueId = i + 1;
        }
        return new TaskQueue(this, StringUtils.concat(i, "Q"));
    }

    public final void startAnotherThread() {
        TimeZone timeZone = JvmUtils.UTC;
        int i = this.runningCount;
        // Nothing starts once runningCount exceeds maxRunningCount; otherwise the count rises
        // before the runnable is submitted.
        if (i > this.maxRunningCount) {
            return;
        }
        int i2 = i + 1;
        this.runningCount = i2;
        ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
    }
}
