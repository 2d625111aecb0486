/*
 * Waits for an animator to end, then after a 130 ms delay posts a LoadingFadeStep carrying the
 * same animator, target view, loading view and both flags to the loading view's handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import com.tellenex.core.view.custom.CompatibilityLoadingView;

public final class LoadingFadeListener implements Animator.AnimatorListener {
    public final ObjectAnimator done;
    public final boolean showLoading;
    public final View showSuccessWith;
    public final boolean finalState;
    public final CompatibilityLoadingView view;

    public LoadingFadeListener(ObjectAnimator animator, View target, CompatibilityLoadingView loadingView, boolean showLoading, boolean finalState) {
        this.view = loadingView;
        this.showLoading = showLoading;
        this.finalState = finalState;
        this.showSuccessWith = target;
        this.done = animator;
    }

    /**
     * Start, repeat and cancel need no work; the platform still calls onAnimationEnd after a
     * cancel, so a cancelled animation also schedules the step.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The handler is read from the loading view when the animation ends, so the step runs on
        // that handler's thread.
        Handler handler = this.view.handler;
        handler.postDelayed(new LoadingFadeStep(this.done, this.showSuccessWith, this.view, this.showLoading, this.finalState), 130L);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
