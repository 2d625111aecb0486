package unnamed;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

/**
 * Tracks back handling either by collecting back events or, on API 33 and above, through an
 * OnBackInvokedCallback it keeps registered.
 */
public final class BackCallbackController {
    public final TimestampHolder holder;
    public final BackHandlerHost owner;
    public CallbackHolder2 collectJob;
    public BackCallbackAdapter backCallback;

    public BackCallbackController(BackHandlerHost owner) {
        this.owner = owner;
        this.holder = new TimestampHolder();
    }

    public final void startObserving() {
        // Only one collection is started; later calls do nothing until stopObserving clears the
        // job.
        if (this.collectJob != null) {
            return;
        }
        this.collectJob = TextRangePacker.collectIn(AppContextProvider.current().backEvents(), ((ViewModelOwner) this.owner).getScope(), new TaggedLambda(this, (byte) 3));
    }

    public final void stopObserving() {
        this.collectJob = null;
        BackCallbackAdapter callback = this.backCallback;
        if (callback != null) {
            AppContextProvider.current().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
        }
        this.backCallback = null;
    }

    /**
     * When ExpertComponentHolder is disabled this always observes the back events flow. Otherwise,
     * on API 33 and above, enabled removes the callback and disabled installs a new one; below 33
     * it observes.
     */
    public final void updateBackCallback(boolean enabled) {
        if (!ExpertComponentHolder.isEnabled()) {
            startObserving();
            return;
        }
        if (enabled) {
            // OnBackInvokedDispatcher exists only from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                BackCallbackAdapter callback = this.backCallback;
                if (callback != null) {
                    AppContextProvider.current().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                }
                this.backCallback = null;
                return;
            }
            startObserving();
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (ExpertComponentHolder.isEnabled()) {
                OnBackInvokedDispatcher onBackInvokedDispatcher = AppContextProvider.current().getOnBackInvokedDispatcher();
                // The previous callback is unregistered first so only one stays registered.
                BackCallbackAdapter previous = this.backCallback;
                if (previous != null) {
                    AppContextProvider.current().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(previous);
                }
                BackCallbackAdapter callback = new BackCallbackAdapter(this, (byte) 2);
                // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY.
                onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
                this.backCallback = callback;
                return;
            }
            startObserving();
            return;
        }
        startObserving();
    }
}
