package unnamed;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

/**
 * Tracks back handling either by collecting back events or, on API 33 and above, through an
 * OnBackInvokedCallback it keeps registered.
 */
public final class BackCallbackController {
    public final TimestampHolder holder;
    public final BackHandlerHost owner;
    public BackCallbackState collectJob;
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
        // The back callback's state (BackCallbackState, as TaggedLambda 3 reads it) drives an OnBackPressedCallback
        // on the owner's activity, alive while the owner's view is: each back press runs TaggedLambda 3 on the state,
        // and a change of its enabled flag reaches the registered callback through the state's callback.
        BackCallbackState state = new BackCallbackState(true);
        TaggedLambda handler = new TaggedLambda(this, (byte) 3);
        OnBackPressedCallback pressed = OnBackPressedDispatcherKt.addCallback(((Fragment) this.owner).requireActivity().getOnBackPressedDispatcher(), ((Fragment) this.owner).getViewLifecycleOwner(), true, it -> (Unit) handler.invoke(state));
        state.callback = () -> {
            pressed.setEnabled(state.enabled);
            return Unit.INSTANCE;
        };
        this.collectJob = state;
    }

    public final void stopObserving() {
        this.collectJob = null;
        BackCallbackAdapter callback = this.backCallback;
        if (callback != null) {
            AppContextProvider.currentActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
        }
        this.backCallback = null;
    }

    /**
     * Without predictive back (predictiveBackEnabled) this always observes back presses. Otherwise,
     * on API 33 and above, enabled removes the callback and disabled installs a new one; below 33
     * it observes.
     */
    public final void updateBackCallback(boolean enabled) {
        if (!predictiveBackEnabled()) {
            startObserving();
            return;
        }
        if (enabled) {
            // OnBackInvokedDispatcher exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BackCallbackAdapter callback = this.backCallback;
                if (callback != null) {
                    AppContextProvider.currentActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                }
                this.backCallback = null;
                return;
            }
            startObserving();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (predictiveBackEnabled()) {
                OnBackInvokedDispatcher onBackInvokedDispatcher = AppContextProvider.currentActivity().getOnBackInvokedDispatcher();
                // The previous callback is unregistered first so only one stays registered.
                BackCallbackAdapter previous = this.backCallback;
                if (previous != null) {
                    AppContextProvider.currentActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(previous);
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

    /**
     * Whether back goes through OnBackInvokedCallbacks (API 33+). The platform honours them only for an app
     * whose manifest sets android:enableOnBackInvokedCallback; this app's does not, so back is always taken
     * through the OnBackPressedDispatcher.
     */
    private static boolean predictiveBackEnabled() {
        return false;
    }
}
