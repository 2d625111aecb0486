package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.tellenex.core.view.custom.SpaceBackgroundView;

import kotlin.jvm.functions.Function0;

/**
 * Builds the space backdrop's rotation (kind 1, SpaceBackgroundView's lazy animator): the space
 * picture, larger than the screen both ways, turns slowly and evenly round, without end.
 */
public final class AnimatorProvider implements Function0<ObjectAnimator> {
    /** One full turn of the backdrop. */
    public static final long TURN_MILLIS = 120_000L;

    public final SpaceBackgroundView view;
    public final byte kind;

    public AnimatorProvider(SpaceBackgroundView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final ObjectAnimator invoke() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view.binding.spaceImg, View.ROTATION, 0f, 360f);
        animator.setDuration(TURN_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        return animator;
    }
}
