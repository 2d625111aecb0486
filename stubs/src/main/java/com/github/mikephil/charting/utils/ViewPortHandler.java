package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for MPAndroidChart 3.1 (not served here): the chart's size, the content rectangle inside
 * its offsets, and the touch matrix (horizontal zoom and scroll) kept within bounds.
 */
public class ViewPortHandler {
    /** The touch matrix: x scale and x translation only. */
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float width;
    public float height;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float left = contentRect.left;
        float top = contentRect.top;
        float right = this.width - contentRect.right;
        float bottom = this.height - contentRect.bottom;
        this.width = width;
        this.height = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, width - right, height - bottom);
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    /** Takes the new touch matrix (bounded), redraws the chart if asked, and returns it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        limitTransAndScale(matrix);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(matrix);
        return newMatrix;
    }

    private void limitTransAndScale(Matrix m) {
        m.getValues(values);
        float scaleX = Math.min(Math.max(minScaleX, values[Matrix.MSCALE_X]), maxScaleX);
        float maxTrans = contentWidth() * (scaleX - 1f);
        float transX = Math.min(Math.max(values[Matrix.MTRANS_X], -maxTrans), 0f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MSKEW_X] = 0f;
        values[Matrix.MSKEW_Y] = 0f;
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        m.setValues(values);
    }

    public void setMinimumScaleX(float scaleX) {
        minScaleX = Math.max(1f, scaleX);
        refreshOwn();
    }

    public void setMaximumScaleX(float scaleX) {
        maxScaleX = scaleX == 0f ? Float.MAX_VALUE : scaleX;
        refreshOwn();
    }

    private void refreshOwn() {
        limitTransAndScale(matrix);
    }

    public float getScaleX() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Scrolls so that the pixel pts[0] (before scrolling) comes to the content's left edge. */
    public void centerViewPort(float[] pts, View view) {
        Matrix save = new Matrix(matrix);
        save.postTranslate(contentRect.left - pts[0], 0f);
        refresh(save, view, true);
    }
}
