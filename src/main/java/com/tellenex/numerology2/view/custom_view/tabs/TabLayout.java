/*
 * Extends Material tabs with a remembered corner radius. setRoundingRadius applies it to the
 * current indicator only when that drawable is a GradientDrawable; otherwise the value is only
 * stored for getRoundingRadius.
 */
package com.tellenex.numerology2.view.custom_view.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/** Tabs whose selected-tab indicator can have rounded corners. */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    /**
     * Stored even when it could not be applied; 0 until set.
     */
    private int roundingRadius;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the indicator's corners by the given pixels (negative counts as 0). */
    public void setRoundingRadius(int radius) {
        roundingRadius = Math.max(0, radius);
        Drawable indicator = getTabSelectedIndicator();
        if (indicator instanceof GradientDrawable) {
            ((GradientDrawable) indicator.mutate()).setCornerRadius(roundingRadius);
            // mutate() gives this drawable its own state, so the radius does not change other
            // drawables sharing it. The mutated drawable is then handed back to the tabs.
            setSelectedTabIndicator(indicator);
        }
    }

    public int getRoundingRadius() {
        return roundingRadius;
    }
}
