package com.github.mikephil.charting.charts;

import com.github.mikephil.charting.listener.OnChartGestureListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Stand-in for MPAndroidChart 3.1's LineChart (not served here), in its plainest form: the data
 * sets' lines in a content area framed by a left and a right y axis and an x axis (grid, labels,
 * axis lines, limit lines), a legend row, the selected value marked. Only part of the x range is
 * shown when a visible range is set; a drag or fling scrolls it, a tap selects the nearest value.
 * Its working parts are public fields, under the names the app's subclass sets them by.
 */
public class LineChart extends View {
    public boolean debug;
    public LineData data;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public float minOffsetRatio;
    public ValueFormatter valueFormatter = new DefaultValueFormatter(0);
    public boolean drawLegend = true;
    public String noDataText = "No chart data available.";
    public ViewPortHandler viewPortHandler = new ViewPortHandler();
    public float touchStartX;
    public float touchStartY;
    public float touchEndX;
    public float touchEndY;
    public boolean hasPendingDraw;
    public float maxVisibleHeight;
    public ArrayList<Runnable> pendingJobs = new ArrayList<>();
    public boolean isDirty;
    public ChartAnimator gestureHelper = new ChartAnimator();
    public Description description = new Description();
    public Legend legend = new Legend();
    public LegendRenderer legendRenderer;
    public XAxis xAxis = new XAxis();
    public Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public YAxis leftAxis = new YAxis(YAxis.AxisDependency.LEFT);
    public YAxis rightAxis = new YAxis(YAxis.AxisDependency.RIGHT);
    public Transformer leftTransformer;
    public Transformer rightTransformer;
    public YAxisRenderer leftRenderer;
    public YAxisRenderer rightRenderer;
    public XAxisRenderer xAxisRenderer;
    public ChartHighlighter highlighter;
    public ChartTouchListener gestureListener;
    public Paint backgroundPaint = new Paint();
    public Paint borderPaint = new Paint();
    public LineChartRenderer edgeRenderer;
    public int maxCount = 100;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    public boolean highlightEnabled = true;
    public boolean highlightPerTapEnabled = true;
    public boolean highlightPerDragEnabled = true;
    public boolean doubleTapToZoomEnabled = true;
    public OnChartGestureListener chartGestureListener;
    public boolean drawBorders;
    public boolean dragXEnabled = true;
    public boolean dragYEnabled = true;
    public boolean autoScaleEnabled;
    public boolean pinchZoomEnabled;
    public boolean clipValues;
    public boolean logarithmic;
    public boolean inverted;
    public float zoomLimit;
    public boolean needsOffsetUpdate;
    public long lastUpdateTime;
    public long lastFlingTime;
    public RectF tempRect = new RectF();
    public Matrix tempMatrix = new Matrix();
    public MPPointD valuePoint = new MPPointD(0, 0);
    public MPPointD valuePoint2 = new MPPointD(0, 0);
    public float[] pointBuffer = new float[2];

    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlighted;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum;
    private float mDragDecelerationFrictionCoef = 0.9f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        Utils.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        Utils.maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        Utils.metrics = context.getResources().getDisplayMetrics();
        setWillNotDraw(false);
        description.textSize = Utils.dp(8f);
        legend.textSize = Utils.dp(10f);
        legend.xOffset = Utils.dp(5f);
        legend.yOffset = Utils.dp(3f);
        xAxis.textSize = Utils.dp(10f);
        xAxis.yOffset = Utils.dp(4f);
        leftAxis.textSize = Utils.dp(10f);
        rightAxis.textSize = Utils.dp(10f);
        leftTransformer = new Transformer(viewPortHandler);
        rightTransformer = new Transformer(viewPortHandler);
        leftRenderer = new YAxisRenderer(viewPortHandler, leftAxis, leftTransformer);
        rightRenderer = new YAxisRenderer(viewPortHandler, rightAxis, rightTransformer);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, leftTransformer, xAxis);
        legendRenderer = new LegendRenderer(viewPortHandler, legend);
        edgeRenderer = new LineChartRenderer(this, gestureHelper, viewPortHandler);
        highlighter = new ChartHighlighter(this);
        gestureListener = new BarLineChartTouchListener(this);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.dp(12f));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(Utils.dp(1f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return leftAxis;
    }

    public YAxis getAxisRight() {
        return rightAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** The left axis' value-to-pixel mapping, which the lines and the x axis use. */
    public Transformer getTransformer() {
        // The library's getTransformer takes an AxisDependency and returns that axis' mapping;
        // this one takes none and always gives the left axis' mapping.
        return leftTransformer;
    }

    public void setHighlighter(ChartHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    public void setData(LineData data) {
        this.data = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Ranges, labels and offsets anew from the data. */
    public void notifyDataSetChanged() {
        if (data == null || data.getEntryCount() == 0) {
            invalidate();
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        leftAxis.calculate(data.getYMin(), data.getYMax());
        rightAxis.calculate(data.getYMin(), data.getYMax());
        legendRenderer.legend = legend;
        legendRenderer.computeLegend(data);
        calculateOffsets();
        invalidate();
    }

    /** The content rectangle inside the axes' labels and the legend, and the value-to-pixel mappings. */
    public void calculateOffsets() {
        if (data == null || data.getEntryCount() == 0) return;
        leftRenderer.computeAxis();
        rightRenderer.computeAxis();
        // The margin kept around the content is fixed at 10 dp here, and the value passed to
        // setMinOffset is never read; the library uses the set minimum offset, which defaults to
        // 15 dp.
        float min = Utils.dp(10f);
        float left = Math.max(min, leftRenderer.requiredWidth());
        float right = Math.max(min, rightRenderer.requiredWidth());
        float top = min;
        float bottom = min;
        if (xAxis.isEnabled() && xAxis.drawLabels) {
            Paint.FontMetrics fm = new Paint.FontMetrics();
            Paint p = new Paint();
            p.setTextSize(xAxis.getTextSize());
            p.getFontMetrics(fm);
            float labelHeight = fm.descent - fm.ascent + xAxis.yOffset;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
        }
        if (drawLegend && legend.isEnabled()) {
            bottom += legend.neededHeight;
        }
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        float xRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        leftTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xRange, leftAxis.mAxisMaximum - leftAxis.mAxisMinimum, leftAxis.mAxisMinimum);
        rightTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xRange, rightAxis.mAxisMaximum - rightAxis.mAxisMinimum, rightAxis.mAxisMinimum);
        leftTransformer.prepareMatrixOffset();
        rightTransformer.prepareMatrixOffset();
        applyVisibleRange();
    }

    /** The same as calculateOffsets, after a drag. */
    public void refreshChart() {
        calculateOffsets();
    }

    private void applyVisibleRange() {
        float xRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        if (xRange <= 0f) return;
        viewPortHandler.setMinimumScaleX(mVisibleXRangeMaximum >= xRange ? 1f : xRange / mVisibleXRangeMaximum);
        viewPortHandler.setMaximumScaleX(mVisibleXRangeMinimum <= 0f ? 0f : xRange / mVisibleXRangeMinimum);
        viewPortHandler.refresh(viewPortHandler.matrix, this, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
        // Jobs queued before the chart had a size run at once, inside onSizeChanged; the library
        // posts each one to the view's message queue.
        for (Runnable job : new ArrayList<>(pendingJobs)) {
            job.run();
        }
        pendingJobs.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries shows the no-data text here too; the library shows it only when the
        // data is null, and draws an empty chart otherwise.
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        xAxisRenderer.axis = xAxis;
        xAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        RectF content = viewPortHandler.contentRect;
        xAxisRenderer.renderGridLines(canvas);
        leftRenderer.renderGridLines(canvas);
        rightRenderer.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        xAxisRenderer.renderLimitLines(canvas);
        leftRenderer.renderLimitLines(canvas);
        rightRenderer.renderLimitLines(canvas);
        edgeRenderer.drawData(canvas);
        if (highlightEnabled && mHighlighted != null) {
            edgeRenderer.drawHighlighted(canvas, mHighlighted);
        }
        canvas.restoreToCount(save);
        xAxisRenderer.renderAxisLine(canvas);
        leftRenderer.renderAxisLine(canvas);
        rightRenderer.renderAxisLine(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        leftRenderer.renderAxisLabels(canvas);
        rightRenderer.renderAxisLabels(canvas);
        if (drawBorders) {
            canvas.drawRect(content, borderPaint);
        }
        if (drawLegend) {
            legendRenderer.renderLegend(canvas);
        }
        if (description != null && description.isEnabled() && description.text != null && !description.text.isEmpty()) {
            drawPaint.setTextAlign(description.align);
            drawPaint.setTextSize(description.textSize);
            drawPaint.setColor(description.getTextColor());
            drawPaint.setTypeface(description.getTypeface());
            // The description's baseline is measured up from the view's bottom edge only, so it
            // can fall among the x labels or the legend; the library also subtracts the bottom
            // offset of the content area.
            canvas.drawText(description.text, getWidth() - viewPortHandler.width + content.right - description.xOffset,
                    getHeight() - description.yOffset, drawPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureListener == null || data == null || !touchEnabled) {
            return false;
        }
        return gestureListener.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        if (gestureListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) gestureListener).computeScroll();
        }
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** At most this much of the x range is shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        applyVisibleRange();
    }

    public float getVisibleXRangeMaximum() {
        return mVisibleXRangeMaximum;
    }

    /** At least this much of the x range is shown at once. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        applyVisibleRange();
    }

    public void setMaxVisibleValueCount(int count) {
        maxCount = count;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The least space, in dp, kept around the drawing area. */
    public void setMinOffset(float minOffset) {
        minOffsetRatio = minOffset;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Scrolls so that x is at the content's left edge (once the chart has a size). */
    public void moveViewToX(float xValue) {
        Runnable job = MoveViewJob.getInstance(viewPortHandler, xValue, leftTransformer, this);
        // Once the chart has a size, the scroll runs at once, inside this call; the library posts
        // the job to the view's message queue.
        if (viewPortHandler.contentWidth() > 0f) {
            job.run();
        } else {
            pendingJobs.add(job);
        }
    }

    private float visibleX(float pixelX) {
        pointBuffer[0] = pixelX;
        pointBuffer[1] = 0f;
        leftTransformer.pixelsToValue(pointBuffer);
        return pointBuffer[0];
    }

    /** The x range the content shows (highest less lowest visible x). */
    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** Whether a tap selects the value under it. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        chartGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return chartGestureListener;
    }

    public float getLowestVisibleX() {
        if (viewPortHandler.contentWidth() <= 0f) return xAxis.mAxisMinimum;
        return Math.max(xAxis.mAxisMinimum, visibleX(viewPortHandler.contentRect.left));
    }

    public float getHighestVisibleX() {
        if (viewPortHandler.contentWidth() <= 0f) return xAxis.mAxisMaximum;
        return Math.min(xAxis.mAxisMaximum, visibleX(viewPortHandler.contentRect.right));
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        return data == null || highlighter == null ? null : highlighter.getHighlight(x, y);
    }

    /** Selects the entry at x in the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlightValue(null, true);
            return;
        }
        Entry e = data.getDataSetByIndex(dataSetIndex).getEntryForXValue(x, Float.NaN);
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex), true);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        mHighlighted = high;
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
                mSelectionListener.onValueSelected(set.getEntryForXValue(high.getX(), high.getY()), high);
            }
        }
        invalidate();
    }

    public Highlight getHighlighted() {
        return mHighlighted;
    }
}
