package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): a y axis on the left or the right of the content. */
public class YAxisRenderer extends AxisRenderer {
    public YAxis axis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis axis, Transformer trans) {
        super(viewPortHandler, trans);
        this.axis = axis;
    }

    public void computeAxis() {
        axis.computeEntries(axis.mAxisMinimum, axis.mAxisMaximum);
    }

    private boolean left() {
        return axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** The widest label's width, for the chart's offsets. */
    public float requiredWidth() {
        if (!axis.isEnabled() || !axis.drawLabels) return 0f;
        Paint paint = styledLabelPaint(axis);
        float widest = 0f;
        for (float value : axis.mEntries) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return widest + axis.xOffset * 2f;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
        RectF content = mViewPortHandler.contentRect;
        for (float value : axis.mEntries) {
            mPts[0] = 0f;
            mPts[1] = value;
            mTrans.pointValuesToPixel(mPts);
            // No zero line is drawn here, whatever the axis' zero-line setting.
            c.drawLine(content.left, mPts[1], content.right, mPts[1], mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(axis.getAxisLineColor());
        RectF content = mViewPortHandler.contentRect;
        float x = left() ? content.left : content.right;
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled() || !axis.drawLabels) return;
        Paint paint = styledLabelPaint(axis);
        RectF content = mViewPortHandler.contentRect;
        paint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always sit outside the content next to the axis; an inside-chart label position
        // is ignored, unlike MPAndroidChart.
        float x = left() ? content.left - axis.xOffset : content.right + axis.xOffset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float centerShift = -(fm.ascent + fm.descent) / 2f;
        for (float value : axis.mEntries) {
            mPts[0] = 0f;
            mPts[1] = value;
            mTrans.pointValuesToPixel(mPts);
            c.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, mPts[1] + centerShift, paint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        RectF content = mViewPortHandler.contentRect;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            mPts[0] = 0f;
            mPts[1] = line.getLimit();
            mTrans.pointValuesToPixel(mPts);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            c.drawLine(content.left, mPts[1], content.right, mPts[1], mLimitLinePaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                labelPaint.setTypeface(line.getTypeface());
                labelPaint.setTextSize(line.getTextSize());
                labelPaint.setColor(line.getTextColor());
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                // Each label goes at the right above the line, whatever the line's label position.
                c.drawText(line.getLabel(), content.right - line.xOffset, mPts[1] - line.yOffset, labelPaint);
            }
        }
    }
}
