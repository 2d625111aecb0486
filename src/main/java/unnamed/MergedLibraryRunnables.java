/*
 * A single Runnable that picks one of many small tasks from kind, then casts target to the type
 * that task expects and acts on it. Both values are fixed at construction, so a mismatched pair
 * fails with ClassCastException only when run is called. Some tasks loop until no work remains:
 * the task-runner loop and the pool worker, which starts another worker. The scroll task reposts
 * itself each frame until a stop condition returns. The others clear fields, hand off a pending
 * value, fade an animator, or dismiss a dialog.
 */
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
 * Library runnables that R8 merged into LoopRunnable and that no code constructs: OkHttp's
 * task-runner loop, LiveData's post-value runnable, a constrained executor's worker, AutoScrollHelper's
 * scroll animation, StaggeredGridLayoutManager's gap check, SwipeLayout's long press, SearchView's
 * soft-input request, Compose's motion-event resend, MotionLayout, BottomSheetBehavior, the
 * RecyclerView fast scroller's fade, DialogFragment's dismiss, Toolbar's overflow menu, and other
 * runnables on types that exist nowhere in the app. Each kind's lines are moved here unchanged from
 * LoopRunnable; this class stays out of the build.
 */
public final class MergedLibraryRunnables implements Runnable {

    /**
     * Chooses the task in run. A value with no case, such as 3 or 14, goes to runDefault.
     */
    public final byte kind;
    /**
     * Object the chosen task acts on; the type it must have depends on kind.
     */
    public final Object target;

    public MergedLibraryRunnables(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                runKind8();
                return;
            case 28:
                runKind28();
                return;
            case 19:
                runKind19();
                return;
            case 4:
                runKind4();
                return;
            case 5:
                runKind5();
                return;
            case 15:
                runKind15();
                return;
            case 1:
                runKind1();
                return;
            case 18:
                runKind18();
                return;
            case 25:
                runKind25();
                return;
            case 7:
                runKind7();
                return;
            case 26:
                runKind26();
                return;
            case 9:
                runKind9();
                return;
            case 23:
                runKind23();
                return;
            case 13:
                runKind13();
                return;
            case 0:
                runKind0();
                return;
            case 22:
                runKind22();
                return;
            case 11:
                runKind11();
                return;
            case 2:
                runKind2();
                return;
            case 10:
                runKind10();
                return;
            case 12:
                runKind12();
                return;
            case 6:
                runKind6();
                return;
            default:
                runDefault();
        }
    }

    private void runKind8() {
                // Kinds 8 and 9 share this body and only delegate to the holder's runner.
                RunnerHolder runner = (RunnerHolder) this.target;
                runner.runner.execute();
                return;
    }

    private void runKind28() {
                runWithLogging();
                return;
    }

    private void runKind19() {
                Object pendingValue;
                // Reading pendingData and resetting it to NOT_SET happen together under the lock,
                // so each posted value is taken once. setValue then runs outside the lock.
                synchronized (((MutableEvent) this.target).lock) {
                    pendingValue = ((MutableEvent) this.target).pendingData;
                    ((MutableEvent) this.target).pendingData = MutableEvent.NOT_SET;
                }
                ((MutableEvent) this.target).setValue(pendingValue);
                return;
    }

    private void runKind4() {
                ThreadPoolWorker worker = (ThreadPoolWorker) this.target;
                AtomicInteger atomicInteger = worker.pendingWorkers;
                String str = worker.name;
                LinkedBlockingQueue linkedBlockingQueue = worker.workQueue;
                try {
                    // Runs at most one queued task per call; an empty queue only produces a log
                    // line.
                    Runnable runnable = (Runnable) linkedBlockingQueue.poll();
                    if (runnable == null) {
                        int i = ThreadPoolWorker.workerLimit;
                        DebugLog.logWithArgs(ThreadPoolWorker.class, "%s: Worker has nothing to run", str);
                    } else {
                        runnable.run();
                    }
                } finally {
                    // This finally block runs even when the task throws. The worker count always
                    // drops by one, and another worker is started if tasks are still queued, so
                    // leftover work is picked up.
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    if (!linkedBlockingQueue.isEmpty()) {
                        worker.startWorkerIfNeeded();
                    } else {
                        int i2 = ThreadPoolWorker.workerLimit;
                        DebugLog.logWithCount(ThreadPoolWorker.class, "%s: worker finished; %d workers left", str, decrementAndGet);
                    }
                }
                return;
    }

    private void runKind5() {
                ArrayList arrayList3;
                // Swap the active and queued lists under the lock, then run the swapped-in entries.
                synchronized (((Holder) this.target).lock) {
                    Holder holder = (Holder) this.target;
                    ArrayList arrayList2 = (ArrayList) holder.activeList;
                    arrayList3 = (ArrayList) holder.queuedList;
                    holder.activeList = arrayList3;
                    holder.queuedList = arrayList2;
                }
                // The size is taken from the list swapped in. For example, with active [] and
                // queued [x, y], the swap makes [x, y] active, disposes x and y, then clears it.
                // The old, empty list becomes the queue for new entries.
                int consumed = arrayList3.size();
                for (int i3 = 0; i3 < consumed; i3++) {
                    ((Disposable) ((ArrayList) ((Holder) this.target).activeList).get(i3)).dispose();
                }
                ((ArrayList) ((Holder) this.target).activeList).clear();
                return;
    }

    private void runKind15() {
                HandlerHolder suggestionsBinding = (HandlerHolder) this.target;
                RunnableRef task2 = (RunnableRef) suggestionsBinding.callback;
                // getAndSet(null) lets only the run that still finds a reference remove the
                // callback. Any later run sees null and does nothing.
                if (task2.reference.getAndSet(null) != null) {
                    ((Handler) suggestionsBinding.handler).removeCallbacks(task2);
                }
                return;
    }

    private void runKind1() {
                final AutoScroller autoScroller = (AutoScroller) this.target;
                final ScrollTarget scrollView = autoScroller.targetView;
                final ScrollState scroller = autoScroller.scroller;
                // Each frame can restart the ramp, then checks the stop conditions, may send one
                // cancel event, and finally scrolls one step and reposts itself.
                if (autoScroller.animating) {
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        // A stopTime of -1 keeps the stopTime > 0 check below false until a stop
                        // time is set.
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Animation ends once the ramp-down period after stopTime has fully passed.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    }
                    if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. needsCancel is cleared first, so only one
                        // cancel is sent per request.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scrollView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (scroller.deltaTime != 0) {
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float a2 = scroller.valueAt(currentAnimationTimeMillis);
                        long j = currentAnimationTimeMillis - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v² is 0 at v=0 and at v=1, and reaches 1 at v=0.5. For
                        // example, v=0.5, 16 ms elapsed and a velocity of 10 give (int)(16*1*10) =
                        // 160.
                        int i4 = (int) (j * (a2 * 4.0f + -4.0f * a2 * a2) * scroller.targetVelocity);
                        autoScroller.targetList.scrollListBy(i4);
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposting keeps the animation going frame by frame; it ends only through
                        // the returns above.
                        scrollView.postOnAnimation(this);
                        return;
                    }
                    // Reached only when deltaTime is 0.
                    DispatchingHelper.fail("Cannot compute scroll delta before calling start()");
                    return;
                }
                return;
    }

    private void runKind18() {
                ReleasableHolder lambdaBase = (ReleasableHolder) this.target;
                // Both references are dropped, leaving the holder with a null pair.
                lambdaBase.second = null;
                lambdaBase.first = null;
                return;
    }

    private void runKind25() {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.target;
                staggeredGridLayoutManager.E0();
                return;
    }

    private void runKind7() {
                ScrollTarget view2 = (ScrollTarget) this.target;
                // The hover runnable field is cleared before the drawable state is refreshed.
                view2.hoverRunnable = null;
                view2.drawableStateChanged();
                return;
    }

    private void runKind26() {
                SwipeLayout swipeLayout = (SwipeLayout) this.target;
                if (swipeLayout.b1 && swipeLayout.o.performLongClick()) {
                    swipeLayout.c1 = true;
                    swipeLayout.setPressed(false);
                    return;
                }
                return;
    }

    private void runKind9() {
                RunnerHolder runner4 = (RunnerHolder) this.target;
                runner4.runner.execute();
                return;
    }

    private void runKind23() {
                SearchView$SearchAutoComplete searchView = (SearchView$SearchAutoComplete) this.target;
                if (searchView.f) {
                    ((InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchView, 0);
                    searchView.f = false;
                }
                return;
    }

    private void runKind13() {
                RefreshableHolder statusRequest = (RefreshableHolder) this.target;
                statusRequest.updatePending = false;
                statusRequest.update();
                return;
    }

    private void runKind0() {
                TouchTarget viewGroup = (TouchTarget) this.target;
                // removeCallbacks drops every pending post of this runnable, so at most one resend
                // stays queued.
                viewGroup.removeCallbacks(this);
                MotionEvent motionEvent = viewGroup.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // HOVER_EXIT (10) and UP (1) are not resent. HOVER_MOVE (7) and HOVER_ENTER
                    // (9) are resent as 7, and every other action as MOVE (2). For example, a
                    // stored DOWN (0) is resent as MOVE.
                    if (actionMasked != 10 && actionMasked != 1) {
                        viewGroup.sendSimulatedEvent(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, viewGroup.lastEventTime, false);
                    }
                    return;
                }
                return;
    }

    private void runKind22() {
                MotionLayout constraintLayout = (MotionLayout) this.target;
                constraintLayout.x1.a();
                return;
    }

    private void runKind11() {
                ViewModelOwner fragment2 = (ViewModelOwner) this.target;
                // Refresh happens only while a view is attached; otherwise the run does nothing.
                if (fragment2.attachedView != null) {
                    fragment2.refresh();
                    return;
                }
                return;
    }

    private void runKind2() {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((ApplicationProvider) this.target).owner;
                int sheetState = bottomSheetBehavior.t;
                if (sheetState == 2 && sheetState != 0) {
                    bottomSheetBehavior.t = 0;
                }
                return;
    }

    private void runKind10() {
                AnimatedState switchCompat = (AnimatedState) this.target;
                ValueAnimator animator = switchCompat.animator;
                // State 1 cancels the running animator and falls into state 2. Both fade from the
                // current animated value to 0 over 500 ms and set state 3. Any other state,
                // including 3, does nothing, so a repeated run does not restart the fade.
                switch (switchCompat.fadeState) {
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
    }

    private void runKind12() {
                ((Collapsible) this.target).setCollapsed(true);
                return;
    }

    private void runKind6() {
                DialogHolder alert = (DialogHolder) this.target;
                // Hands the stored dialog to the dismiss listener.
                alert.dismissListener.onDismiss(alert.dialog);
                return;
    }

    private void runDefault() {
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

    /**
     * Task-runner loop: it takes tasks one after another, names the thread after each task while
     * it runs, and restores the original thread name when no task is left or a run fails.
     */
    private final void runWithLogging() {
        OkHttpTaskRunner runner = (OkHttpTaskRunner) this.target;
        Task2 task;
        synchronized (runner) {
            // The call is counted under the runner's lock, together with the first awaitTaskToRun.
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
                // Timing and logging happen only at FINE level. Otherwise loopStart is set to -1
                // and never read.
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
                    // The failure is logged, then rethrown to the outer catch, which ends the
                    // loop.
                    throw th;
                }
                if (isDebug) {
                    AppStateHolder.log(logger, task, taskQueue, "finished run in " + AppStateHolder.formatDuration(System.nanoTime() - loopStart));
                }
                // Finishing a task with its returned delay and fetching the next one share one
                // lock hold.
                synchronized (runner) {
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
                // A failed task is finished under the lock with delay -1 and false.
                runner.finishTask(task, -1L, false);
            }
            // An InterruptedException is not rethrown; the thread's interrupt flag is set again
            // instead. Any other throwable, checked or not, is rethrown unchanged.
            if (!(failure instanceof InterruptedException)) {
                throw sneakyThrow(failure);
            }
            Thread.currentThread().interrupt();
        } finally {
            // The thread name is restored on both the rethrow path and the interrupt path.
            currentThread.setName(name);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
