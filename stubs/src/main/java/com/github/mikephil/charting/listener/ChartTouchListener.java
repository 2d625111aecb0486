package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

/** Stand-in for MPAndroidChart 3.1 (not served here): a chart's touch handling. */
public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public static final int NONE = 0;
    public static final int DRAG = 1;

    /** The gestures a chart tells its OnChartGestureListener of. */
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public final LineChart chart;
    public int mode = NONE;

    protected ChartTouchListener(LineChart chart) {
        this.chart = chart;
    }
}
