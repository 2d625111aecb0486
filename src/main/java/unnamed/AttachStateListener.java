package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.SpaceBackgroundView;

import androidx.lifecycle.Lifecycle;

/**
 * One listener type whose attach and detach behaviour is chosen by kind; target and data are cast
 * to different types for each kind, so they must match the kind they were built with.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Selects which attach behaviour this listener runs.
    public final byte kind;
    public final Object target;
    public final Object data;

    /**
     * Always kind 0: the attach handler casts target to ViewHost and data to BindingSource.
     */
    public AttachStateListener(BindingSource data, ViewHost target) {
        this.kind = (byte) 0;
        this.data = data;
        this.target = target;
    }

    public AttachStateListener(byte kind, View view, Object object) {
        this.kind = kind;
        this.target = view;
        this.data = object;
    }

    private final void bindAttached(View view) {
    }

    private final void bindDetached(View view) {
    }

    private final void data(View view) {
    }

    private final void unbindDetached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                ViewHost viewHost = (ViewHost) this.target;
                HostBinding binding = viewHost.binding;
                viewHost.host();
                // The binding root must already have a ViewGroup parent when the view attaches, or
                // this cast fails.
                SlideAnimator.create((ViewGroup) binding.root.getParent(), ((BindingSource) this.data).kind).start();
                return;
            }
            case 1: {
                ((SpaceBackgroundView) this.target).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                SpaceBackgroundView parent = (SpaceBackgroundView) this.data;
                Lifecycle lifecycleListener = SpaceBackgroundView.parentLifecycleOf(parent);
                if (lifecycleListener == null) return;
                lifecycleListener.addObserver(parent);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            // Kinds 0 to 2 do nothing on detach; any other kind unregisters itself and clears the
            // CacheStore held in data.
            default:
                ((View) this.target).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                ((CacheStore) this.data).clear();
                break;
        }
    }
}
