/*
 * Turns a view to each value its animator produces, with the kind set at construction choosing the
 * action; only kind 4 is handled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Merged lambda on a value animator's updates. Kind 4: XmlWaveView turns to the animated angle. */
public final class WaveAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public WaveAnimationListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            // Here target must be a View and the animated value a Float, or the casts throw.
            case 4:
                ((View) target).setRotation((Float) animation.getAnimatedValue());
                return;
            default:
                // An unknown kind fails on the first update, not when the listener is built.
                throw new IllegalStateException("No WaveAnimationListener kind " + kind);
        }
    }
}
