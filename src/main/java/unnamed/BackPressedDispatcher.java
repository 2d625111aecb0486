/*
 * Routes back presses to callbacks: onBackPressed hands the event to focusedCallback or else the
 * last enabled entry in callbacks, picks the action from that callback's d tag, and runs
 * fallbackAction when none is found. On API 33 and above the constructor builds one platform
 * OnBackInvokedCallback, which updateEnabledCallbacks keeps registered with dispatcher only while
 * some entry in callbacks is enabled. Adding a callback calls updateEnabledCallbacks at once, so
 * registration is current before the next back event.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class BackPressedDispatcher {

    public final Runnable fallbackAction;

    public final ro callbacks;

    /**
     * While non-null it takes precedence over searching callbacks; both clearFocusedCallback and
     * onBackPressed reset it.
     */
    public iw2 focusedCallback;
    public boolean enabled;
    public OnBackInvokedCallback platformCallback;
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Lets updateRegistration keep calls paired, so it never registers or unregisters twice in a
     * row.
     */
    public boolean registered;

    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackAction = fallbackOnBackPressed;
        this.callbacks = new ro();
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33 platformCallback stays null, so updateRegistration does nothing.
        if (sdk >= 33) {
            OnBackInvokedCallback cb;

            // API 34 and up gets start, progress, invoke and cancel handlers; API 33 gets only an
            // invoke handler.
            if (sdk >= 34) {
                ym5 started = new ym5(this, (byte) 0);
                ym5 progressed = new ym5(this, (byte) 1);
                zm5 invoked = new zm5(this, (byte) 0);
                zm5 cancelled = new zm5(this, (byte) 1);
                cb = new an5(started, progressed, invoked, cancelled);
            } else {
                zm5 invoked = new zm5(this, (byte) 2);
                cb = new wj(invoked, (byte) 1);
            }
            this.platformCallback = cb;
        }
    }

    public final void addCallbackForLifecycle(il4 owner, iw2 callback) {
        kl4 lifecycle = owner.s();
        // A destroyed lifecycle gets nothing attached; this path attaches a bn5 to callback.b but
        // does not add the callback to callbacks here.
        if (lifecycle.c == uk4.DESTROYED) return;
        callback.b.add(new bn5(this, lifecycle, callback));
        updateEnabledCallbacks();
        callback.c = new kc(0, this, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 21);
    }

    public final cn5 addCancellableCallback(iw2 callback) {
        // Appending at the end makes this the first callback onBackPressed finds when searching
        // backwards.
        callbacks.addLast(callback);
        cn5 cancellable = new cn5(this, callback);
        callback.b.add(cancellable);
        updateEnabledCallbacks();
        callback.c = new kc(0, this, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 22);
        return cancellable;
    }

    public final void clearFocusedCallback() {
        if (this.focusedCallback == null) {
            ro deque = this.callbacks;
            ListIterator iterator = deque.listIterator(deque.size());

            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                iw2 callback = (iw2) candidate;
                if (callback.a) {
                    break;
                }
            }
        }

        this.focusedCallback = null;
    }

    public final void onBackPressed() {
        iw2 callback = this.focusedCallback;
        Object found;
        if (callback == null) {
            ro deque = this.callbacks;
            // Searching from the back means later callbacks win: with A, B, C added and only A and
            // B enabled, B handles the press.
            ListIterator iterator = deque.listIterator(deque.c());

            // Pick the most recently added enabled callback.
            while (true) {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }

                Object candidate = iterator.previous();
                iw2 enabledCandidate = (iw2) candidate;
                if (enabledCandidate.a) {
                    found = candidate;
                    break;
                }
            }

            callback = (iw2) found;
        }

        // Focus is cleared before dispatch so it does not carry over to the next press.
        this.focusedCallback = null;
        if (callback != null) {
            // d selects how e is invoked: 0 as a qw2 (after y(true), Q() if h.a is set, else
            // g.d()), 1 as an fb5, anything else as an sy2 given the callback.
            switch (callback.d) {
                case 0: {
                    qw2 fragmentManager = (qw2) callback.e;
                    fragmentManager.y(true);
                    if (fragmentManager.h.a) {
                        fragmentManager.Q();
                        break;
                    }

                    fragmentManager.g.d();
                    break;
                }

                case 1: {
                    fb5 target = (fb5) callback.e;
                    target.c();
                    break;
                }

                default: {
                    ((sy2) callback.e).invoke(callback);
                    break;
                }
            }
            return;
        }

        this.fallbackAction.run();
    }

    public final void updateEnabledCallbacks() {
        boolean wasEnabled = this.enabled;
        ro deque = this.callbacks;
        boolean hasEnabled = false;
        if (deque == null || !deque.isEmpty()) {
            Iterator iterator = deque.iterator();

            while (iterator.hasNext()) {
                if (((iw2) iterator.next()).a) {
                    hasEnabled = true;
                    break;
                }
            }
        }

        this.enabled = hasEnabled;
        // Registration changes only on a transition: going from one enabled callback to none
        // unregisters, while going from two to one does nothing.
        if (hasEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            this.updateRegistration(hasEnabled);
        }
    }

    public final void updateRegistration(boolean register) {
        OnBackInvokedDispatcher invokedDispatcher = this.dispatcher;
        // Nothing happens until dispatcher has been assigned.
        if (invokedDispatcher != null) {
            OnBackInvokedCallback callback = this.platformCallback;
            if (callback != null) {
                if (register && !this.registered) {
                    s3.t(invokedDispatcher, callback);
                    this.registered = true;
                } else if (!register && this.registered) {
                    s3.y(invokedDispatcher, callback);
                    this.registered = false;
                }
            }
        }
    }
}
