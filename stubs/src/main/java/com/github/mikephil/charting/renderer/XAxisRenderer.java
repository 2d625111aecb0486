package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): the x axis, labelled over the visible range. */
public class XAxisRenderer extends AxisRenderer {
    public XAxis axis;
    public Path pathBuffer = new Path();
    public float[] pointBuffer = new float[2];
    public float[] pointBuffer2 = new float[2];
    public RectF clipRect = new RectF();

    public XAxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, XAxis axis) {
        super(viewPortHandler, trans);
        this.axis = axis;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Labels for the visible values from min to max. */
    public void computeAxis(float min, float max) {
        axis.computeEntries(min, max);
    }

    private boolean bottom() {
        return axis.position != XAxis.XAxisPosition.TOP.ordinal() && axis.position != XAxis.XAxisPosition.TOP_INSIDE.ordinal();
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
        RectF content = mViewPortHandler.contentRect;
        for (float value : axis.mEntries) {
            mPts[0] = value;
            mPts[1] = 0f;
            mTrans.pointValuesToPixel(mPts);
            if (mPts[0] >= content.left - 1 && mPts[0] <= content.right + 1) {
                c.drawLine(mPts[0], content.top, mPts[0], content.bottom, mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(axis.getAxisLineColor());
        RectF content = mViewPortHandler.contentRect;
        // BOTH_SIDED gives one line, at the bottom; MPAndroidChart draws it at the top and the
        // bottom.
        float y = bottom() ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled() || !axis.drawLabels) return;
        Paint paint = styledLabelPaint(axis);
        RectF content = mViewPortHandler.contentRect;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Inside positions still put labels outside the content, and label rotation is ignored;
        // MPAndroidChart draws inside labels within the content.
        float y = bottom() ? content.bottom + axis.yOffset - fm.ascent : content.top - axis.yOffset - fm.descent;
        for (float value : axis.mEntries) {
            mPts[0] = value;
            mPts[1] = 0f;
            mTrans.pointValuesToPixel(mPts);
            if (mPts[0] >= content.left - 1 && mPts[0] <= content.right + 1) {
                c.drawText(axis.getValueFormatter().getAxisLabel(value, axis), mPts[0], y, paint);
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        RectF content = mViewPortHandler.contentRect;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            mPts[0] = line.getLimit();
            mPts[1] = 0f;
            mTrans.pointValuesToPixel(mPts);
            if (mPts[0] < content.left || mPts[0] > content.right) continue;
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            c.drawLine(mPts[0], content.top, mPts[0], content.bottom, mLimitLinePaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                Paint paint = styledLabelPaint(line);
                // Labels always go right of the line near the top, whatever its label position.
                c.drawText(line.getLabel(), mPts[0] + line.xOffset + paint.measureText(line.getLabel()) / 2f,
                        content.top + line.yOffset + paint.getTextSize(), paint);
                styledLabelPaint(axis);
            }
        }
    }

    private Paint styledLabelPaint(LimitLine line) {
        labelPaint.setTypeface(line.getTypeface());
        labelPaint.setTextSize(line.getTextSize());
        labelPaint.setColor(line.getTextColor());
        return labelPaint;
    }
}
