/*
 * Runs one-time work when a view first attaches to a window, with kind choosing the behaviour. For
 * kind 1 the target and the data are both SpaceBackgroundView instances. On attach the listener
 * unregisters itself from the target, then adds the data view as an observer of the lifecycle
 * returned by SpaceBackgroundView.parentLifecycleOf, skipping that step when none is found. Every
 * other kind, and every detach event, does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.SpaceBackgroundView;

import androidx.lifecycle.Lifecycle;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Selects which attach behaviour this listener runs.
    public final byte kind;
    public final Object target;
    public final Object data;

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
        }
    }
}
