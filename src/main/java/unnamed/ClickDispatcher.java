/*
 * Click listener for an UnlimitedChatFragment whose kind byte picks the action. Kind 0 runs the
 * fragment's chat action, and kind 1 launches a coroutine in the fragment's lifecycle scope. Any
 * other value updates the fragment's experts cache with the current activity.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final UnlimitedChatFragment fragment;

    public ClickDispatcher(UnlimitedChatFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UnlimitedChatFragment unlimitedChatFragment = this.fragment;
        // The kind is fixed at construction, so each listener instance always performs the same
        // action.
        switch (this.kind) {
            case 0:
                unlimitedChatFragment.getChatAction().invoke();
                return;
            case 1:
                UnlimitedChatFragment.Companion value = UnlimitedChatFragment.Companion;
                // Launching in the lifecycle scope ties the coroutine to the fragment's lifecycle,
                // so it is cancelled once that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(unlimitedChatFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ProfileSuspendLambda(unlimitedChatFragment, null, (byte) 6));
                return;
            default:
                unlimitedChatFragment.getExpertsCache().update(AppContextProvider.currentActivity());
                return;
        }
    }
}
