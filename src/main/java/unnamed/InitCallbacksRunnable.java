/*
 * Runs a list of actions in one pass: when the mode byte is 1 each action's execute is called,
 * otherwise each action's prepare, in list order. The constructor rejects a null list and copies
 * it, so later changes to the caller's list do not reach this runnable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbacksRunnable implements Runnable {
    public final ArrayList callbacks;
    public final byte initCallback;

    public InitCallbacksRunnable(List callbacks, int initCallback, Throwable error) {
        NullHandler.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.callbacks = new ArrayList<>(callbacks);
        // The int is narrowed to a byte, so for example 257 becomes 1 and selects execute.
        this.initCallback = (byte) initCallback;
    }

    @Override
    public final void run() {
        ArrayList localCallbacks = this.callbacks;
        int size = localCallbacks.size();
        if (this.initCallback != 1) {
            for (int i = 0; i < size; i++) {
                ((Action) localCallbacks.get(i)).prepare();
            }
        } else {
            for (int i = 0; i < size; i++) {
                ((Action) localCallbacks.get(i)).execute();
            }
        }
    }
}
