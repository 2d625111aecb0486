/*
 * Forwards events to a wrapped EventCallback until cancel is called; the atomic flag makes a
 * cancel from any thread visible to later onEvent calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableListener implements EventCallback {
    public final EventCallback delegate;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    
    public CancellableListener(EventCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(CallbackEvent e) {
        if (!cancelled.get()) {
            delegate.onEvent(e);
        }
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
