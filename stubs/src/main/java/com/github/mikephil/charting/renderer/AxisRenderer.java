package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): draws an axis' grid, line, labels and limit lines. */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float[] mPts = new float[2];

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        // Grid lines get a fixed half-dp width and axis lines one dp, and no subclass here changes
        // them; MPAndroidChart applies the axis' own line widths on each draw.
        mGridPaint.setStrokeWidth(Utils.dp(1f) / 2f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStrokeWidth(Utils.dp(1f));
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The label paint in the axis' text style. */
    protected Paint styledLabelPaint(AxisBase axis) {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        return labelPaint;
    }

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
