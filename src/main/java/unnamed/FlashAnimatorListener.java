/*
 * Animator listener that reacts to events based on a kind byte fixed at construction. For kind 0
 * the target is a PulsatorLayout whose field l is set true on start and false on end or cancel, so
 * l reads true only between those events. For every other kind only the end event acts: it logs a
 * debug line and then runs the target as a FlashCallback.
 */
package unnamed;

import android.animation.Animator;

import com.tellenex.core.view.custom.PulsatorLayout;

public final class FlashAnimatorListener implements Animator.AnimatorListener {

    public final byte kind;
    /**
     * The target is cast on each event to the type its kind implies, so a mismatched pair fails
     * with ClassCastException at the first event that uses it.
     */
    public final Object target;

    public FlashAnimatorListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void handleStart(Animator animator) {

    }

    private final void handleEnd(Animator animator) {

    }

    private final void handleCancel(Animator animator) {

    }

    private final void handleRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((PulsatorLayout) this.target).l = false;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((PulsatorLayout) this.target).l = false;
                break;
            default:
                FeatureFlags.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
                ((FlashCallback) this.target).run();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((PulsatorLayout) this.target).l = true;
                break;
        }
    }

}
