/*
 * Debounces work per string key on one Handler. Each schedule call cancels that key's posted
 * runnable, stores the newest value and posts a new DebounceRunnable after delayMillis. A burst of
 * calls for one key therefore leaves one runnable posted, timed from the last call.
 */
package unnamed;

import android.os.Handler;

import java.util.LinkedHashMap;

public final class Debouncer {
    public final short delayMillis;
    public final Handler handler;
    public final LinkedHashMap pendingRunnables;
    public final LinkedHashMap pendingValues;
    public final LinkedHashMap extras;

    public Debouncer(long delayMillis, Handler handler) {
        this.delayMillis = (short) delayMillis;
        if (handler == null) {
            // A Handler made without a Looper attaches to the constructing thread's Looper, and
            // throws if that thread has none.
            handler = new Handler();
        }
        this.handler = handler;
        this.pendingRunnables = new LinkedHashMap();
        this.pendingValues = new LinkedHashMap();
        this.extras = new LinkedHashMap();
    }

    public final void schedule(String key, ActionFunction pendingValue) {
        // Removing the earlier runnable first keeps a key from having two callbacks queued at
        // once.
        Runnable existing = (Runnable) this.pendingRunnables.get(key);
        if (existing != null) {
            this.handler.removeCallbacks(existing);
        }

        this.pendingValues.put(key, pendingValue);

        DebounceRunnable runnable = new DebounceRunnable(this, key, (byte) 26);
        this.pendingRunnables.put(key, runnable);

        this.handler.postDelayed(runnable, (long) this.delayMillis);
    }
}
