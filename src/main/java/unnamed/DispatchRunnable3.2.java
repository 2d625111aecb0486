package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alexandrius.accordionswipelayout.library.SwipeLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs a different action for each kind. The target is cast to a different type for each kind, so
 * a kind paired with the wrong target fails with a ClassCastException only when run.
 */
public final class DispatchRunnable3 implements Runnable {

    public final byte kind;
    public final Object target;

    public DispatchRunnable3(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // If drainQueue throws an Error, workerState is set back to 1 under the queue lock
            // before rethrowing. Otherwise it would stay 4, and every later drainQueue would
            // return at once.
            case 24:
                try {
                    drainQueue();
                    return;
                } catch (Error err) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerState = 1;
                    }
                    throw err;
                }

            case 8:
                RunnerHolder runner = (RunnerHolder) this.target;
                runner.runner.execute();
                return;

            case 28:
                runWithLogging();
                return;
            case 19:
                Object pendingValue;
                // The value is read and reset to NOT_SET together under the lock, so each stored
                // value is taken once. setValue then runs outside the lock.
                synchronized (((MutableEvent) this.target).lock) {
                    pendingValue = ((MutableEvent) this.target).pendingData;
                    ((MutableEvent) this.target).pendingData = MutableEvent.NOT_SET;
                }
                ((MutableEvent) this.target).setValue(pendingValue);
                return;
            case 4:
                ThreadPoolWorker worker = (ThreadPoolWorker) this.target;
                AtomicInteger atomicInteger = worker.pendingWorkers;
                String str = worker.name;
                LinkedBlockingQueue linkedBlockingQueue = worker.workQueue;
                try {
                    // An empty queue only logs; a queued task runs on this thread.
                    Runnable runnable = (Runnable) linkedBlockingQueue.poll();
                    if (runnable == null) {
                        int i = ThreadPoolWorker.workerLimit;
                        DebugLog.logWithArgs(ThreadPoolWorker.class, "%s: Worker has nothing to run", str);
                    } else {
                        runnable.run();
                    }
                } finally {
                    // This runs in finally, so the worker count drops even when the task throws.
                    // If work remains, another worker is started; otherwise the remaining count is
                    // logged.
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    if (!linkedBlockingQueue.isEmpty()) {
                        worker.startWorkerIfNeeded();
                    } else {
                        int i2 = ThreadPoolWorker.workerLimit;
                        DebugLog.logWithCount(ThreadPoolWorker.class, "%s: worker finished; %d workers left", str, decrementAndGet);
                    }
                }
                return;

            case 5:
                ArrayList arrayList3;
                // Swap the active and queued lists under the lock, then run the swapped-in entries.
                synchronized (((Holder) this.target).lock) {
                    Holder holder = (Holder) this.target;
                    ArrayList arrayList2 = (ArrayList) holder.activeList;
                    arrayList3 = (ArrayList) holder.queuedList;
                    holder.activeList = arrayList3;
                    holder.queuedList = arrayList2;
                }
                int consumed = arrayList3.size();
                for (int i3 = 0; i3 < consumed; i3++) {
                    ((Disposable) ((ArrayList) ((Holder) this.target).activeList).get(i3)).dispose();
                }
                ((ArrayList) ((Holder) this.target).activeList).clear();
                return;

            case 17:
                PeriodicCallbackScheduler task3 = (PeriodicCallbackScheduler) this.target;
                // Drops any pending post of this runnable first. The callback gets the
                // milliseconds elapsed since startTime as an int, e.g. 1500 after 1.5 s.
                task3.handler.removeCallbacks(this);
                if (task3.running) {
                    ValueFunction vf = task3.callback;
                    SimpleDateFormat sdf = DateFormatter.DEFAULT_FORMAT;
                    vf.invoke((int) (System.currentTimeMillis() - task3.startTime));
                }
                return;

            case 21:
                final ViewGroup target = (ViewGroup) this.target;
                target.setNestedScrollingEnabled(true);
                return;

            case 3:
                ((ObjectAnimator) this.target).start();
                return;

            case 15:
                HandlerHolder suggestionsBinding = (HandlerHolder) this.target;
                RunnableRef task2 = (RunnableRef) suggestionsBinding.callback;
                // getAndSet(null) lets only the first call remove the callback; later calls see
                // null and do nothing.
                if (task2.reference.getAndSet(null) != null) {
                    ((Handler) suggestionsBinding.handler).removeCallbacks(task2);
                }
                return;

            case 1:
                final AutoScroller autoScroller = (AutoScroller) this.target;
                final ScrollTarget scrollView = autoScroller.targetView;
                final ScrollState scroller = autoScroller.scroller;
                if (autoScroller.animating) {
                    // On the first frame after a reset, the ramp timers restart from now and
                    // stopTime is set to -1, meaning no stop is pending.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Stops once the ramp-down period after stopTime has passed, or when
                    // shouldAnimate reports nothing left to do.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    }
                    if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // Sends a single ACTION_CANCEL (action 3) to the view so its own touch
                    // handling ends before list scrolling takes over.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scrollView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (scroller.deltaTime != 0) {
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float a2 = scroller.valueAt(currentAnimationTimeMillis);
                        long j = currentAnimationTimeMillis - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // Scrolls by elapsed ms times 4a(1-a) times targetVelocity. The factor
                        // peaks at 1 when a = 0.5, e.g. 16 ms at velocity 2 gives 32. The runnable
                        // then reposts for the next animation frame.
                        int i4 = (int) (j * (a2 * 4.0f + -4.0f * a2 * a2) * scroller.targetVelocity);
                        autoScroller.targetList.scrollListBy(i4);
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        scrollView.postOnAnimation(this);
                        return;
                    }
                    // A deltaTime of 0 means the ramp was never started, so no delta can be
                    // computed.
                    DispatchingHelper.fail("Cannot compute scroll delta before calling start()");
                    return;
                }
                return;

            case 18:
                ReleasableHolder lambdaBase = (ReleasableHolder) this.target;
                lambdaBase.second = null;
                lambdaBase.first = null;
                return;

            case 25:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.target;
                staggeredGridLayoutManager.E0();
                return;

            case 7:
                ScrollTarget view2 = (ScrollTarget) this.target;
                view2.hoverRunnable = null;
                view2.drawableStateChanged();
                return;

            case 26:
                SwipeLayout swipeLayout = (SwipeLayout) this.target;
                if (swipeLayout.b1 && swipeLayout.o.performLongClick()) {
                    swipeLayout.c1 = true;
                    swipeLayout.setPressed(false);
                    return;
                }
                return;

            case 27:
                TarotFragment tarot = (TarotFragment) this.target;

                // An IllegalStateException from updateBottomBound is swallowed, so this callback
                // never throws it.
                try {
                    FlipSpec bounceFlipSpec = TarotFragment.flipSpec;
                    tarot.updateBottomBound();
                }
                catch (IllegalStateException e) {
                }
                return;

            case 9:
                RunnerHolder runner4 = (RunnerHolder) this.target;
                runner4.runner.execute();
                return;

            case 16:
                AudioSampler recorderWorker = (AudioSampler) this.target;
                short[] buffer = (short[]) recorderWorker.buffer;
                if (recorderWorker.recording) {
                    try {
                        ((AudioRecord) recorderWorker.recorder).read(buffer, 0, recorderWorker.bufferSize);
                        ArrayList arrayList4 = new ArrayList(buffer.length);
                        for (short s : buffer) {
                            int i10 = (int) s;
                            arrayList4.add(i10 * i10);
                        }
                        Iterator it = arrayList4.iterator();
                        int count = 0;
                        double d = 0.0d;
                        while (it.hasNext()) {
                            d += ((double) ((Number) it.next()).intValue());
                            if (++count < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                        }
                        // Root mean square of the samples.
                        double sqrt = Math.sqrt(count == 0 ? Double.NaN : d / count);
                        MagicBallHolder ballHolder = (MagicBallHolder) recorderWorker.listener;
                        if (ballHolder != null) {
                            // Smoothing: new amplitude = 0.1·rms + 0.4·old. Scale = min(1.5, 1 +
                            // amplitude/1000), e.g. 300 gives 1.3, and 500 or more is capped at
                            // 1.5.
                            ballHolder.amplitude = (((float) (sqrt)) * 0.1f) + (ballHolder.amplitude * 0.40f);
                            float f3 = ballHolder.amplitude;
                            float min = Math.min(1.5f, ((f3 / 1000.0f) + 1.0f));
                            ballHolder.fragment.getBinding().waveView.setWaveScale(min);
                        }
                        ((Handler) recorderWorker.handler).postDelayed(this, 35);
                        return;
                    } catch (RuntimeException e) {
                        return;
                    }
                }
                return;

            case 23:
                SearchView$SearchAutoComplete searchView = (SearchView$SearchAutoComplete) this.target;
                if (searchView.f) {
                    ((InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchView, 0);
                    searchView.f = false;
                }
                return;

            case 13:
                RefreshableHolder statusRequest = (RefreshableHolder) this.target;
                // The flag is cleared before update() runs, so code inside update() already sees
                // no update pending.
                statusRequest.updatePending = false;
                statusRequest.update();
                return;

            case 20:
                MagicBallView magicBallView = (MagicBallView) this.target;
                // Cycles frame through 1..4: after 4 it becomes 5 and is reset to 1. Redraws every
                // 80 ms until the state is INACTIVE.
                if (++magicBallView.frame > 4) {
                    magicBallView.frame = 1;
                }
                magicBallView.invalidate();
                if (MagicBallView.stateOf(magicBallView) != BallState.INACTIVE) {
                    magicBallView.animationHandler.postDelayed(this, 80L);
                    return;
                } else {
                    magicBallView.animationHandler.removeCallbacks(this);
                    return;
                }

            case 0:
                TouchTarget viewGroup = (TouchTarget) this.target;
                viewGroup.removeCallbacks(this);
                MotionEvent motionEvent = viewGroup.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Replays the last event unless it was ACTION_UP (1) or ACTION_HOVER_EXIT
                    // (10). Hover enter and move (9, 7) replay as hover move (7); anything else
                    // replays as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        viewGroup.sendSimulatedEvent(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, viewGroup.lastEventTime, false);
                    }
                    return;
                }
                return;

            case 22:
                MotionLayout constraintLayout = (MotionLayout) this.target;
                constraintLayout.x1.a();
                return;

            case 11:
                ViewModelOwner fragment2 = (ViewModelOwner) this.target;
                if (fragment2.attachedView != null) {
                    fragment2.refresh();
                    return;
                }
                return;

            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((ApplicationProvider) this.target).owner;
                int sheetState = bottomSheetBehavior.t;
                // The second test adds nothing; only state 2 is changed.
                if (sheetState == 2 && sheetState != 0) {
                    bottomSheetBehavior.t = 0;
                }
                return;

            case 10:
                AnimatedState switchCompat = (AnimatedState) this.target;
                ValueAnimator animator = switchCompat.animator;
                switch (switchCompat.fadeState) {
                    // State 1 cancels the running animation, then falls through. States 1 and 2
                    // fade from the current value to 0 over 500 ms and move to state 3. Other
                    // states do nothing.
                    case 1:
                        animator.cancel();
                        // falls through
                    case 2:
                        switchCompat.fadeState = (byte) 3;
                        animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0f});
                        animator.setDuration(500);
                        animator.start();
                        return;
                    default:
                        return;
                }

            case 12:
                ((Collapsible) this.target).setCollapsed(true);
                return;

            case 6:
                DialogHolder alert = (DialogHolder) this.target;
                alert.dismissListener.onDismiss(alert.dialog);
                return;

            case 14:
                ((CancelableTask) this.target).cancel(true);
                return;

            default:
                // Every kind not listed above is treated as a Toolbar.
                Toolbar alertDialog = (Toolbar) this.target;
                ActionMenuView actionMenuView = alertDialog.a;
                if (actionMenuView != null) {
                    MenuPresenter actionMenuPresenter = actionMenuView.t;
                    if (actionMenuPresenter != null) {
                        actionMenuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs queued tasks until the queue is empty. State 4 marks a drain in progress, so a second
     * caller that sees it returns at once and only one drain runs. workerRunCount rises once per
     * drain.
     */
    public void drainQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        SequentialExecutor executor = (SequentialExecutor) this.target;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!hasSetRunning) {
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        hasSetRunning = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        // Marks the worker idle under the same lock as the empty poll, so an
                        // enqueue after this sees state 1.
                        executor.workerState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so a task does not inherit an earlier
                // interrupt. The flag is restored in finally.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    LogUtil.error("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs tasks from the runner until none is left. The thread takes each task's name while it
     * runs, and the original name is restored on every exit.
     */
    private final void runWithLogging() {
        TaskRunner3 runner = (TaskRunner3) this.target;
        Task2 task;
        synchronized (runner) {
            runner.executeCallCount++;
            task = runner.awaitTaskToRun();
        }
        if (task == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        Throwable failure;
        while (true) {
            Task2 next;
            try {
                currentThread.setName(task.name);
                Logger logger = runner.logger;
                TaskQueue taskQueue = task.queue;
                taskQueue.getClass();
                // Timing and start/finish logging happen only when FINE is loggable.
                boolean isDebug = logger.isLoggable(Level.FINE);
                long loopStart;
                if (isDebug) {
                    loopStart = System.nanoTime();
                    AppStateHolder.log(logger, task, taskQueue, "starting");
                } else {
                    loopStart = -1L;
                }
                long delayNanos;
                try {
                    delayNanos = task.runOnce();
                } catch (Throwable th) {
                    if (isDebug) {
                        AppStateHolder.log(logger, task, taskQueue, "failed a run in " + AppStateHolder.formatDuration(System.nanoTime() - loopStart));
                    }
                    throw th;
                }
                if (isDebug) {
                    AppStateHolder.log(logger, task, taskQueue, "finished run in " + AppStateHolder.formatDuration(System.nanoTime() - loopStart));
                }
                synchronized (runner) {
                    // Finishing a task and taking the next one happen under one lock.
                    runner.finishTask(task, delayNanos, true);
                    next = runner.awaitTaskToRun();
                }
            } catch (Throwable th) {
                failure = th;
                break;
            }
            if (next == null) {
                currentThread.setName(name);
                return;
            }
            task = next;
        }
        try {
            synchronized (runner) {
                // A failed task is finished with -1 and false. An InterruptedException sets the
                // interrupt flag again instead of being rethrown; any other throwable is rethrown
                // unchecked.
                runner.finishTask(task, -1L, false);
            }
            if (!(failure instanceof InterruptedException)) {
                throw sneakyThrow(failure);
            }
            Thread.currentThread().interrupt();
        } finally {
            currentThread.setName(name);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The return type lets callers
     * write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
