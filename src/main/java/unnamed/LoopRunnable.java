/*
 * Runs one of several small jobs, picked by the kind byte given at construction. Each job casts
 * the stored target to the type it needs, so a mismatched pair fails with ClassCastException. Kind
 * 24 drains a SequentialExecutor's queue through drainQueue, sharing its state and runCount fields
 * under the queue's lock. Kinds 16 and 20 post themselves again on the target's handler, forming
 * polling loops that stop once their condition fails. The other kinds each act once: they start an
 * animator, enable nested scrolling, cancel a future, refresh a tarot bound or report elapsed
 * time.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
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
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A kind with no matching case makes run() return without doing anything.
 */
public final class LoopRunnable implements Runnable {

    public final byte kind;
    public final Object target;

    public LoopRunnable(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // If drainQueue throws an Error, state is set back to 1 under the queue lock
            // before rethrowing. Otherwise it would stay 4, and every later drainQueue would
            // return at once.
            case 24:
                try {
                    drainQueue();
                    return;
                } catch (Error err) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw err;
                }

            case 17:
                PeriodicCallbackScheduler task3 = (PeriodicCallbackScheduler) this.target;
                // Any pending post of this same runnable is dropped first, so the action is not
                // run a second time by an earlier post.
                task3.handler.removeCallbacks(this);
                if (task3.running) {
                    Function1 vf = task3.action;
                    SimpleDateFormat sdf = DateFormatter.formatter;
                    // The action gets the milliseconds since startTime, cut to int. With startTime
                    // 1000 and a clock of 3500, it receives 2500.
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

            case 27:
                TarotFragment tarot = (TarotFragment) this.target;

                // An IllegalStateException from the update is swallowed and the job ends quietly.
                // Any other exception still propagates.
                try {
                    tarot.updateBottomBound();
                }
                catch (IllegalStateException e) {
                }
                return;

            case 16:
                VoiceDetector recorderWorker = (VoiceDetector) this.target;
                short[] buffer = recorderWorker.buffer;
                if (recorderWorker.isRecording) {
                    try {
                        // The mean below runs over the whole buffer length, not over the count
                        // that read returns.
                        recorderWorker.audioRecord.read(buffer, 0, recorderWorker.bufferSize);
                        ArrayList arrayList4 = new ArrayList(buffer.length);
                        for (short s : buffer) {
                            // Squaring in int cannot overflow for a short sample: the largest case
                            // is 32768 × 32768 = 1,073,741,824, which is below Int.MAX_VALUE.
                            int i10 = (int) s;
                            arrayList4.add(i10 * i10);
                        }
                        Iterator it = arrayList4.iterator();
                        int count = 0;
                        double d = 0.0d;
                        while (it.hasNext()) {
                            d += ((double) ((Number) it.next()).intValue());
                            // count ends as the number of samples. An empty buffer leaves it 0,
                            // which makes the mean NaN.
                            if (++count < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        // Root mean square of the samples.
                        double sqrt = Math.sqrt(count == 0 ? Double.NaN : d / count);
                        MagicBallHolder ballHolder = recorderWorker.listener;
                        if (ballHolder != null) {
                            // The new amplitude is 0.1 of the RMS plus 0.4 of the previous
                            // amplitude. With an RMS of 2000 and a previous value of 500, that
                            // gives 200 + 200 = 400.
                            ballHolder.amplitude = (((float) (sqrt)) * 0.1f) + (ballHolder.amplitude * 0.40f);
                            float f3 = ballHolder.amplitude;
                            // The wave scale is 1 + amplitude/1000, capped at 1.5. An amplitude of
                            // 400 gives 1.4, and any amplitude of 500 or more gives 1.5.
                            float min = Math.min(1.5f, ((f3 / 1000.0f) + 1.0f));
                            ballHolder.fragment.getBinding().voiceMagic.setWaveScale(min);
                        }
                        // The loop goes on every 35 ms only after a read without error. A
                        // RuntimeException, or isRecording being false, ends it without reposting.
                        recorderWorker.handler.postDelayed(this, 35);
                        return;
                    } catch (RuntimeException e) {
                        return;
                    }
                }
                return;

            case 20:
                MagicBallView magicBallView = (MagicBallView) this.target;
                // mode cycles through 1 to 4: after 4 it becomes 5, which is reset to 1.
                if (++magicBallView.mode > 4) {
                    magicBallView.mode = 1;
                }
                magicBallView.invalidate();
                if (MagicBallView.stateOf(magicBallView) != BallState.INACTIVE) {
                    magicBallView.handler.postDelayed(this, 80L);
                    return;
                } else {
                    magicBallView.handler.removeCallbacks(this);
                    return;
                }

            case 14:
                ((Future) this.target).cancel(true);
                return;

        }
    }

    /**
     * Runs queued tasks until the queue is empty. State 4 marks a drain in progress, so a second
     * caller that sees it returns at once and only one drain runs. runCount rises once per
     * drain.
     */
    public void drainQueue() {
        // hasSetRunning keeps the running-state claim and the runCount increment to the first pass
        // of the loop, so one drain counts once.
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        SequentialExecutor executor = (SequentialExecutor) this.target;
        try {
            while (true) {
                Runnable task;
                // The lock is held only while polling, and each task runs outside it, so other
                // threads can add to the queue while a task runs.
                synchronized (executor.queue) {
                    if (!hasSetRunning) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        hasSetRunning = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        // State goes back to 1 inside the lock on the same pass that finds the
                        // queue empty.
                        executor.state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not leak into the next. The flag is remembered and restored in the finally
                // block.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

}
