/*
 * Background worker that runs one QueuedTask at a time. It waits on lock until currentTask is set,
 * runs the task through TypedHolder.invokeHandler, then clears currentTask and posts message 2
 * with the finished task to the owner's primary handler. Whoever hands over a task must set
 * currentTask and notify under lock, or the thread keeps waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskProcessorThread extends Thread {
    public QueuedTask currentTask;
    public final Object lock;
    public final TypedHolder owner;
    public final AtomicBoolean running;

    public TaskProcessorThread(TypedHolder owner, String name) {
        super(name);
        this.owner = owner;
        this.lock = new Object();
        this.running = new AtomicBoolean(true);
    }

    @Override
    public final void run() {
        // On Android's scale a higher number means lower priority, so 10 runs below the default of
        // 0.
        android.os.Process.setThreadPriority(10);
        // running is read only between tasks, so clearing it does not wake a thread that is
        // waiting.
        while (this.running.get()) {
            QueuedTask task;
            synchronized (this.lock) {
                // Wait until a task has been handed over.
                while (true) {
                    task = this.currentTask;
                    if (task != null) {
                        break;
                    }
                    try {
                        this.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                task.target.getClass();
                TypedHolder.invokeHandler(task);
            } catch (Exception e2) {
                // Any failure ends the thread, but the finally block still clears the task and
                // posts the completion message first.
                throw new RuntimeException(e2);
            } finally {
                QueuedTask finishedTask = this.currentTask;
                synchronized (this.lock) {
                    this.currentTask = null;
                }
                ((HandlerHolder) this.owner.primary).handler.obtainMessage(2, finishedTask).sendToTarget();
            }
        }
    }
}
