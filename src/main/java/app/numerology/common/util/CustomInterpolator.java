package app.numerology.common.util;

import android.view.animation.Interpolator;

/** Eases out with a small overshoot and settles at the end value. */
public class CustomInterpolator implements Interpolator {

    private static final float TENSION = 1.5f;

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((TENSION + 1) * t + TENSION) + 1.0f;
    }
}
