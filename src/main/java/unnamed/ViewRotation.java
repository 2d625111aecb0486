package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * An endless, even turn of a view (the loading logo's pentagram), like the balls' turns in BallsView:
 * one full turn per period, repeated until cancelled; counterClockwise turns it the other way.
 */
public final class ViewRotation {
    private ViewRotation() {
    }

    public static ObjectAnimator endless(View view, long periodMillis, boolean counterClockwise) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, counterClockwise ? -360.0f : 360.0f);
        animator.setDuration(periodMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        return animator;
    }
}
