package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Stand-in for MPAndroidChart 3.1 (not served here): maps chart values to pixels (values scaled
 * into the content rectangle, then the touch matrix, then the content offset) and back.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    private final Matrix mAll = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / (deltaX == 0f ? 1f : deltaX);
        float scaleY = mViewPortHandler.contentHeight() / (deltaY == 0f ? 1f : deltaY);
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.contentRect.left, mViewPortHandler.contentRect.bottom);
    }

    private Matrix all() {
        mAll.set(mMatrixValueToPx);
        mAll.postConcat(mViewPortHandler.matrix);
        mAll.postConcat(mMatrixOffset);
        return mAll;
    }

    /** Values (x, y pairs) to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        all().mapPoints(pts);
    }

    /** Pixels (x, y pairs) to values, in place. */
    public void pixelsToValue(float[] pts) {
        all().invert(mInverse);
        mInverse.mapPoints(pts);
    }
}
