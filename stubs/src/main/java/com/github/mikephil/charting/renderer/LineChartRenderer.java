package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.data.LineDataSet;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): draws each data set as a line through its entries. */
public class LineChartRenderer {
    protected final LineChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float[] mBuffer = new float[0];

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.dp(1f));
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            // Set visibility is not checked, so hidden sets are drawn; MPAndroidChart skips them.
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, mRenderPaint);
            }
        }
    }

    /** The line's path in pixels. */
    protected Path linePath(ILineDataSet set) {
        Transformer trans = mChart.getTransformer();
        int count = set.getEntryCount();
        if (mBuffer.length < count * 2) mBuffer = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            mBuffer[i * 2] = e.getX();
            mBuffer[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(mBuffer);
        mPath.reset();
        for (int i = 0; i < count; i++) {
            // Straight segments join all entries, visible or not; MPAndroidChart follows the set's
            // mode (cubic, stepped) and draws only the visible range.
            if (i == 0) mPath.moveTo(mBuffer[0], mBuffer[1]);
            else mPath.lineTo(mBuffer[i * 2], mBuffer[i * 2 + 1]);
        }
        return mPath;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set, Paint paint) {
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.dp(set.getLineWidth()));
        c.drawPath(linePath(set), paint);
        if (set instanceof LineDataSet && ((LineDataSet) set).isDrawFilledEnabled() && set.getEntryCount() > 1) {
            // The area between the line and the bottom of the content, in the fill colour.
            LineDataSet lineSet = (LineDataSet) set;
            int count = set.getEntryCount();
            Path fill = new Path(mPath);
            // The fill runs to the content's bottom edge, not to the line that MPAndroidChart's
            // fill formatter gives.
            fill.lineTo(mBuffer[(count - 1) * 2], mViewPortHandler.contentRect.bottom);
            fill.lineTo(mBuffer[0], mViewPortHandler.contentRect.bottom);
            fill.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(lineSet.getFillColor());
            fillPaint.setAlpha(lineSet.getFillAlpha());
            c.drawPath(fill, fillPaint);
        }
        if (set.isDrawCirclesEnabled()) {
            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            circle.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Circles use a fixed 3 dp radius with no hole, ignoring the set's circle
                // settings.
                c.drawCircle(mBuffer[i * 2], mBuffer[i * 2 + 1], Utils.dp(3f), circle);
            }
        }
    }

    /** A vertical line (and a horizontal one, if the set wants it) through the selected value. */
    public void drawHighlighted(Canvas c, Highlight high) {
        LineData data = mChart.getData();
        if (data == null || high == null || high.getDataSetIndex() >= data.getDataSetCount()) return;
        ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
        if (!set.isHighlightEnabled()) return;
        float[] pts = {high.getX(), high.getY()};
        mChart.getTransformer().pointValuesToPixel(pts);
        mHighlightPaint.setColor(set.getHighLightColor());
        if (set instanceof LineDataSet) mHighlightPaint.setStrokeWidth(Utils.dp(((LineDataSet) set).getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(pts[0], mViewPortHandler.contentRect.top, pts[0], mViewPortHandler.contentRect.bottom, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentRect.left, pts[1], mViewPortHandler.contentRect.right, pts[1], mHighlightPaint);
        }
    }
}
