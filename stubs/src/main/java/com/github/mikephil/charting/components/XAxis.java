package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): the horizontal axis. */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** Ordinal of the {@link XAxisPosition}. */
    public int position = XAxisPosition.TOP.ordinal();

    public void setPosition(XAxisPosition pos) {
        position = pos.ordinal();
    }

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[position];
    }

    /** Keeps the first and last labels inside the chart instead of centring them on their entries. */
    public boolean avoidFirstLastClipping;

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
