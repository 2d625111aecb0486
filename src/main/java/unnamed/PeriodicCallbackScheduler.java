package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;

/**
 * Reposts one LoopRunnable on a handler every intervalMs, 1000 ms by default, while running is
 * true; startTime keeps the construction time in epoch milliseconds.
 */
public final class PeriodicCallbackScheduler {
    public final Function1 action;
    public final Handler handler;
    public long intervalMs;
    public boolean running;
    public final LoopRunnable runnable;
    public final long startTime;

    public PeriodicCallbackScheduler(Function1 action) {
        this.action = action;
        SimpleDateFormat simpleDateFormat = DateFormatter.formatter;
        this.startTime = System.currentTimeMillis();
        this.intervalMs = 1000L;
        this.handler = HandlerFactory.create();
        this.runnable = new LoopRunnable(this, (byte) 17);
    }

    public final void schedule() {
        Handler handler = this.handler;
        LoopRunnable dispatchRunnable3 = this.runnable;
        // Removing the runnable first keeps at most one pending post, however often schedule is
        // called.
        handler.removeCallbacks(dispatchRunnable3);
        if (this.running) {
            handler.postDelayed(dispatchRunnable3, this.intervalMs);
        }
    }

    public final void cancel() {
        // The flag is cleared before removal so that a later schedule call posts nothing.
        this.running = false;
        this.handler.removeCallbacks(this.runnable);
    }
}
