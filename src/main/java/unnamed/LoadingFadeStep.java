package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.tellenex.core.view.custom.CompatibilityLoadingView;

/**
 * The step after a loading figure has been scaled: a figure that shrank grows back with the next
 * animator chained to it, and one that grew starts that animator.
 */
public final class LoadingFadeStep implements Runnable {
    private final ObjectAnimator next;
    private final View target;
    private final CompatibilityLoadingView view;
    private final boolean showLoading;
    private final boolean grown;

    public LoadingFadeStep(ObjectAnimator next, View target, CompatibilityLoadingView view, boolean showLoading, boolean grown) {
        this.next = next;
        this.target = target;
        this.view = view;
        this.showLoading = showLoading;
        this.grown = grown;
    }

    @Override
    public void run() {
        if (grown) {
            next.start();
        } else {
            view.animateScale(target, true, next, showLoading);
        }
    }
}
