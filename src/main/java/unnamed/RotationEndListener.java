package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.tellenex.core.view.custom.CompatibilityLoadingView;

/**
 * A loading figure's turn is over (kind 0 the short turn, 1 the long one): the figure pulses, then
 * shrinks and grows back (LoadingViewEndListener, LoadingFadeListener) and its turn starts again.
 */
public final class RotationEndListener implements Animator.AnimatorListener {
    private final CompatibilityLoadingView loadingView;
    private final View target;
    private final ObjectAnimator rotation;
    private final byte kind;

    public RotationEndListener(CompatibilityLoadingView loadingView, View target, ObjectAnimator rotation, byte kind) {
        this.loadingView = loadingView;
        this.target = target;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A cancelled turn (the view left the window) also ends here: nothing follows it then.
        if (!loadingView.isAttachedToWindow()) {
            return;
        }
        loadingView.pulseScale(target, rotation, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
