package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart 3.1 (not served here): how much of the data is shown (all: no animations here). */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
