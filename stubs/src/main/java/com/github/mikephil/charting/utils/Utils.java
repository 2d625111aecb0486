package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in for MPAndroidChart 3.1 (not served here): display metrics and fling limits. */
public final class Utils {
    public static DisplayMetrics metrics;
    public static int minimumFlingVelocity = 50;
    public static int maximumFlingVelocity = 8000;

    private Utils() {
    }

    /** Density-independent pixels to pixels. */
    public static float dp(float dp) {
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return dp * m.density;
    }
}
