package unnamed;

import android.view.View;

/**
 * One listener for three clicks: kind 0 and 1 as below, any other kind refreshes the experts
 * cache.
 */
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
        switch (this.kind) {
            case 0:
                unlimitedChatFragment.expertInfoObserver.invoke();
                return;
            case 1:
                TaggedDispatcher value = UnlimitedChatFragment.companion;
                // Launched on the fragment's scope, so it ends with that scope.
                Launcher.launch(ScopeHolder.scopeOf(unlimitedChatFragment), null, null, new ProfileSuspendLambda(unlimitedChatFragment, null, (byte) 6), 3);
                return;
            default:
                unlimitedChatFragment.expertsCache.update(AppContextProvider.current());
                return;
        }
    }
}
