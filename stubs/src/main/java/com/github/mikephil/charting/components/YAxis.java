package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): a vertical axis, with 10% room above and below the data. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    /** 1 is the left axis, 2 the right one. */
    public YAxis(int position) {
        this(position == 2 ? AxisDependency.RIGHT : AxisDependency.LEFT);
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        super.calculate(isAxisMinCustom() ? dataMin : dataMin - range / 100f * mSpacePercentBottom,
                isAxisMaxCustom() ? dataMax : dataMax + range / 100f * mSpacePercentTop);
    }
}
