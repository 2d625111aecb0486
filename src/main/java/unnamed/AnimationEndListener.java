/*
 * Restarts a stored alpha animation on a stored view each time an animation ends, with a kind byte
 * fixed at construction choosing the rule. Kinds 0 and 1 read a boolean flag at every end and
 * restart only while it is false, so setting it true makes the next end the last restart. Any
 * other kind invokes a callback first and then always restarts.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The cast applied to target depends on kind. Kinds 0 and 1 need a FlagHolder; every other kind needs a
 * Function0, or a ClassCastException follows.
 */
public final class AnimationEndListener extends SimpleAnimationListener {

    public final byte kind;
    public final AlphaAnimation animation;
    public final Object target;
    public final View view;

    public AnimationEndListener(Object target, View view, AlphaAnimation alphaAnimation, byte kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.animation = alphaAnimation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte kind = this.kind;
        AlphaAnimation alphaAnimation = this.animation;
        View view = this.view;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (!((FlagHolder) target).value) {
                    view.startAnimation(alphaAnimation);
                    return;
                }
                return;
            case 1:
                if (!((FlagHolder) target).value) {
                    view.startAnimation(alphaAnimation);
                    return;
                }
                return;
            default:
                ((kotlin.jvm.functions.Function0) target).invoke();
                // The callback has already run at this point, so anything it changed is in place
                // when the animation starts again.
                view.startAnimation(alphaAnimation);
                return;
        }
    }
}
