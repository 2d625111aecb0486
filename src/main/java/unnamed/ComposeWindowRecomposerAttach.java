package unnamed;

import android.view.View;

/**
 * Compose's window recomposer lookup (kind 2 of AttachStateListener: once the root view attaches,
 * the recomposer is made from the view tree's lifecycle owner), R8-merged into AttachStateListener.
 * The app builds only kind 1 (SpaceBackgroundView). Moved byte-identically; out of the build.
 */
public final class ComposeWindowRecomposerAttach {
    public byte kind;
    public Object target;
    public Object data;
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 2: {
                RootView rootView = (RootView) this.target;
                LifecycleHolder lifecycleHolder = ViewTreeUtils.findLifecycleOwner(rootView);
                // A missing lifecycle owner is fatal; the explicit throw ends this branch even if
                // the helper returns.
                if (lifecycleHolder == null) {
                    StateChecks.throwIllegalStateTyped("View tree for " + rootView + " has no ViewTreeLifecycleOwner");
                    throw new RuntimeFailureException(0);
                }
                ((LuckyHolder) this.data).value = FeatureFlags.resolve(rootView, lifecycleHolder.lifecycle());
                // Removed only after the value is stored, so a throw above leaves the listener
                // registered.
                rootView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                return;
            }
        }
    }
}
