/*
 * Animator listener whose mode picks its behavior. At animation end it tells the controller
 * whether the view is now hidden or shown. At animation start, modes 1 and 2 fade the content
 * layout's views a and b in or out in step with the main animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final BottomSheetController callback;

    public SnackbarAnimatorListener(BottomSheetController callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Modes 0 and 2 report hidden; mode 1 and every other value report shown.
        switch (mode) {
            case 0:
                callback.onViewHidden();
                break;
            case 1:
                callback.onViewShown();
                break;
            case 2:
                callback.onViewHidden();
                break;
            default:
                callback.onViewShown();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                SnackbarContentLayout contentLayout = callback.contentLayout;
                int animationDuration = callback.animationDuration;
                int fadeInDuration = callback.fadeInDuration;
                // View a starts fully transparent and is animated to full opacity.
                contentLayout.a.setAlpha(0.0f);
                ViewPropertyAnimator alphaAnimator = contentLayout.a.animate().alpha(1.0f);
                ViewPropertyAnimator timedAnimator = alphaAnimator.setDuration(fadeInDuration);
                TimeInterpolator interpolator = contentLayout.d;
                ViewPropertyAnimator interpolatedAnimator = timedAnimator.setInterpolator(interpolator);
                // The content fades in during the last part of the slide-in animation.
                long startDelay = animationDuration - fadeInDuration;
                // Example: an animationDuration of 250 and a fadeInDuration of 180 give a 70 ms
                // delay, so the fade runs from 70 ms to 250 ms and ends together with the main
                // animation.
                interpolatedAnimator.setStartDelay(startDelay).start();
                // View b fades only when its visibility is 0 (View.VISIBLE), using the same
                // duration, interpolator and delay as a; otherwise its alpha is left untouched.
                if (contentLayout.b.getVisibility() == 0) {
                    contentLayout.b.setAlpha(0.0f);
                    contentLayout.b.animate().alpha(1.0f).setDuration(fadeInDuration).setInterpolator(interpolator).setStartDelay(startDelay).start();
                }
                break;
            case 2:
                SnackbarContentLayout contentLayout2 = callback.contentLayout;
                int fadeOutDuration = callback.fadeOutDuration;
                // The fade-out starts at once with no delay and takes fadeOutDuration to go from
                // opaque to transparent.
                contentLayout2.a.setAlpha(1.0f);
                ViewPropertyAnimator alphaAnimator2 = contentLayout2.a.animate().alpha(0.0f);
                ViewPropertyAnimator timedAnimator2 = alphaAnimator2.setDuration(fadeOutDuration);
                TimeInterpolator interpolator2 = contentLayout2.d;
                ViewPropertyAnimator interpolatedAnimator2 = timedAnimator2.setInterpolator(interpolator2);
                ViewPropertyAnimator delayedAnimator2 = interpolatedAnimator2.setStartDelay(0);
                delayedAnimator2.start();
                if (contentLayout2.b.getVisibility() == 0) {
                    contentLayout2.b.setAlpha(1.0f);
                    contentLayout2.b.animate().alpha(0.0f).setDuration(fadeOutDuration).setInterpolator(interpolator2).setStartDelay(0L).start();
                    return;
                }
                return;
            default:
                // Other modes add nothing at animation start.
                super.onAnimationStart(animator);
                break;
        }
    }

    public SnackbarAnimatorListener(BottomSheetController callback, int variant, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
