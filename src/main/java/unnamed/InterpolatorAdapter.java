/*
 * Adapts an EasingCurve to Android's Interpolator by widening the float input to double and
 * narrowing the result back to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final EasingCurve easing;
    public final byte mode;

    public InterpolatorAdapter(EasingCurve easing, byte mode) {
        this.mode = mode;
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        // All three branches call interpolate in the same way, so mode does not change the result.
        switch(this.mode) {
            case 0: {
                return (float)this.easing.interpolate(((double)input));
            }
            case 1: {
                return (float)this.easing.interpolate(((double)input));
            }
            default: {
                return (float)this.easing.interpolate(((double)input));
            }
        }
    }
}
