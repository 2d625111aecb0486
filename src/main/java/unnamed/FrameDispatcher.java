/*
 * Queues Runnables under a lock and hands frameRunnable both to a Handler post and to a
 * Choreographer frame callback, so the queue is drained on whichever path runs it. isScheduled
 * stops repeat posts until drainQueue has emptied the queue. isFrameScheduled likewise stops a
 * second frame callback from being registered while one is pending. Tasks run in FIFO order.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends SuccessEvent {
    public static final LazyValue2 lazyProvider = new LazyValue2(LocalProviderFactory.INSTANCE);
    public static final Pool pool = new Pool((byte) 0);
    public final Object lock = new Object();
    public final TaskDeque queue = new TaskDeque();
    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameAwaiter vsyncCallback;
    public final FrameCallback frameRunnable;
    public boolean isScheduled;
    public boolean isFrameScheduled;
    public ArrayList pendingTasks = new ArrayList();
    public ArrayList pendingSnapshot = new ArrayList();

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameRunnable = new FrameCallback(this);
        this.vsyncCallback = new FrameAwaiter(this.choreographer, this);
    }

    /**
     * Only the first dispatch after an empty drain posts frameRunnable. Later calls just enqueue,
     * and their tasks are picked up by the drain already pending.
     */
    @Override
    public final void dispatch(Context2 context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            if (!this.isScheduled) {
                this.isScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    /**
     * Each task is removed under the lock but run outside it, so a task that calls dispatch does
     * not block on the lock, and its new task is run in this same drain. The final emptiness check
     * and the clearing of isScheduled happen under one lock, so a task queued at that moment is
     * either run by the outer loop or causes dispatch to post again.
     */
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable task;
            synchronized (this.lock) {
                TaskDeque pending = this.queue;
                task = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
            }

            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    TaskDeque pending = this.queue;
                    task = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
                }
            }

            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.isScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
