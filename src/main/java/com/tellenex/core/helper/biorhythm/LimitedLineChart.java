/*
 * Extends the MPAndroidChart LineChart with its own component setup, fling scrolling, and an edge
 * limit handed to its touch listener. Two instance initializer blocks run in order before any
 * constructor body. The first sets defaults and creates the ViewPortHandler. The second builds the
 * description, legend, axes, transformers, renderers, highlighter and gesture listener around that
 * one handler. The two-argument constructor then reads styled attributes and may swap in a glow
 * line renderer. While a fling is under way, computeScroll reads the velocity and points held by
 * the LimitTouchListener in gestureListener, and keeps posting animation frames until the velocity
 * fades.
 */
package com.tellenex.core.helper.biorhythm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.MPPointF;
import unnamed.GlowLineRenderer;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.renderer.LegendRenderer;
import unnamed.LimitTouchListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.tellenex.core.R;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public final class LimitedLineChart extends LineChart {

    /**
     * Read from styleable index 1 in the two-argument constructor, where true installs
     * GlowLineRenderer as edgeRenderer. setUseGlow afterwards only stores the flag.
     */
    public boolean useGlow;
    /**
     * Pixel size read from styleable index 0, defaulting to 0. Being final, it is assigned once,
     * in the constructor.
     */
    public final int styledDimension;

    {
        debug = false;
        data = null;
        touchEnabled = true;
        dragEnabled = true;
        minOffsetRatio = 0.9f;
        // A digit count of 0 formats values with no decimal places, so 12.7 is shown as 13.
        valueFormatter = new DefaultValueFormatter(0);
        drawLegend = true;
        noDataText = "No chart data available.";
        // This handler is created before the second block runs, so every transformer, renderer and
        // listener built there shares this one instance.
        ViewPortHandler touchable = new ViewPortHandler();
        viewPortHandler = touchable;
        touchStartX = 0.0f;
        touchStartY = 0.0f;
        touchEndX = 0.0f;
        touchEndY = 0.0f;
        hasPendingDraw = false;
        maxVisibleHeight = 0.0f;
        pendingJobs = new ArrayList<>();
        isDirty = false;
    }


    {
        // Reads the handler made in the first block, which relies on the two blocks running in
        // textual order.
        ViewPortHandler touchable = this.viewPortHandler;

        // A ViewGroup skips its own drawing by default, so this must be cleared for the chart's
        // drawing to run.
        setWillNotDraw(false);
        this.gestureHelper = new ChartAnimator();

        // Reads fling velocities and display metrics used by the chart utilities
        Context viewContext = getContext();
        // With a context, the scaled fling velocities and the display metrics are stored. Without
        // one, only the unscaled velocities are set and an error is logged, leaving Utils.metrics
        // as it was.
        if (viewContext == null) {
            Utils.minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Utils.maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Log.e("MPChartLib-Utils", "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL");
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(viewContext);
            Utils.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            Utils.maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            Utils.metrics = viewContext.getResources().getDisplayMetrics();
        }

        // Utils.dp converts density-independent pixels using the metrics stored above, so this and
        // every later dp call depend on that step running first. For example, 500 dp at a density
        // of 2 gives 1000 px.
        maxVisibleHeight = Utils.dp(500.0f);

        Description description = new Description();
        description.text = "Description Label";
        description.align = Paint.Align.RIGHT;
        description.textSize = Utils.dp(8.0f);
        this.description = description;

        Legend legend = new Legend();
        // The legend starts with no entries. Its calculated label, color and extra lists start
        // with a capacity of 16.
        legend.entries = new LegendEntry[0];
        legend.orientation = 1;
        legend.verticalAlignment = 3;
        legend.horizontalAlignment = 1;
        legend.direction = 1;
        legend.formShape = 4;
        legend.formSize = 8.0f;
        legend.formLineWidth = 3.0f;
        legend.xEntrySpace = 6.0f;
        legend.yEntrySpace = 5.0f;
        legend.formToTextSpace = 3.0f;
        legend.maxSizeRatio = 0.95f;
        legend.neededWidth = 0.0f;
        legend.neededHeight = 0.0f;

        legend.calculatedLabels = new ArrayList<>(16);
        legend.calculatedColors = new ArrayList<>(16);
        legend.calculatedExtra = new ArrayList<>(16);

        legend.textSize = Utils.dp(10.0f);
        legend.xOffset = Utils.dp(5.0f);
        legend.yOffset = Utils.dp(3.0f);
        this.legend = legend;

        // The legend renderer draws through the shared view port handler and the legend built just
        // above.
        LegendRenderer renderer = new LegendRenderer(touchable, legend);
        renderer.entries = new ArrayList<>(16);
        renderer.fontMetrics = new Paint.FontMetrics();
        Path path = new Path();
        renderer.path = path;
        renderer.legend = legend;

        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderer.labelPaint = labelPaint;
        labelPaint.setTextSize(Utils.dp(9.0f));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        Paint formPaint = renderer.formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.Style style = Paint.Style.FILL;
        formPaint.setStyle(style);
        this.legendRenderer = renderer;

        XAxis xAxis = new XAxis();
        xAxis.position = 1;
        xAxis.drawLabels = false;
        xAxis.labelCount = 1;
        xAxis.yOffset = Utils.dp(4.0f);
        this.xAxis = xAxis;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint = paint;

        this.infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.infoPaint.setColor(Color.rgb(247, 189, 51));
        this.infoPaint.setTextAlign(Paint.Align.CENTER);
        this.infoPaint.setTextSize(Utils.dp(12.0f));

        String str = "";
        if (this.debug) {
            Log.i(str, "Chart.init()");
        }

        // Each Y axis gets its own transformer over the same view port handler. The X axis
        // renderer reuses the left transformer.
        this.leftAxis = new YAxis(1);
        this.rightAxis = new YAxis(2);
        this.leftTransformer = new Transformer(touchable);
        this.rightTransformer = new Transformer(touchable);
        this.leftRenderer = new YAxisRenderer(touchable, this.leftAxis, this.leftTransformer);
        this.rightRenderer = new YAxisRenderer(touchable, this.rightAxis, this.rightTransformer);
        XAxis xAxisObj = this.xAxis;
        XAxisRenderer xAxisRenderer = new XAxisRenderer(touchable, this.leftTransformer, xAxisObj);
        xAxisRenderer.pathBuffer = new Path();
        xAxisRenderer.pointBuffer = new float[2];
        xAxisRenderer.clipRect = new RectF();
        xAxisRenderer.pointBuffer2 = new float[2];
        new RectF();
        new Path();
        xAxisRenderer.axis = xAxisObj;

        Paint paint2 = xAxisRenderer.labelPaint;
        paint2.setColor(Color.BLACK);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize(Utils.dp(10.0f));
        this.xAxisRenderer = xAxisRenderer;


        ChartHighlighter highlighter = new ChartHighlighter();
        highlighter.points = new ArrayList<>();
        // The highlighter keeps a back reference to this chart.
        highlighter.chart = this;
        this.setHighlighter(highlighter);

        BarLineChartTouchListener dragListener = new BarLineChartTouchListener(this);
        dragListener.matrix = new Matrix();
        dragListener.savedMatrix = new Matrix();
        dragListener.touchStartPoint = MPPointF.obtain(0.0f, 0.0f);
        dragListener.touchPointCenter = MPPointF.obtain(0.0f, 0.0f);
        dragListener.savedXDistance = 1.0f;
        dragListener.savedYDistance = 1.0f;
        dragListener.savedDistance = 1.0f;
        dragListener.lastDragPoint = MPPointF.obtain(0.0f, 0.0f);
        dragListener.currentDragPoint = MPPointF.obtain(0.0f, 0.0f);
        // The drag listener's matrix is replaced by the view port handler's own matrix, and that
        // same object is later passed to LimitTouchListener.
        Matrix matrix = dragListener.matrix = touchable.matrix;
        dragListener.dragTriggerDistance = Utils.dp(3.0f);
        dragListener.minScalePointerDistance = Utils.dp(3.5f);
        this.gestureListener = dragListener;

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(style);
        backgroundPaint.setColor(Color.rgb(240, 240, 240));
        this.backgroundPaint = backgroundPaint;

        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(Utils.dp(1.0f));
        this.borderPaint = borderPaint;
        // This is the default line renderer; the constructor may replace it with GlowLineRenderer.
        Object lineRenderer = new LineChartRenderer(this, this.gestureHelper, touchable);
        this.edgeRenderer = (LineChartRenderer) lineRenderer;
        // The installed gesture listener is a LimitTouchListener built on the view port matrix.
        // getLimitTouchListener, computeScroll and setEdgeLimit all reach it through this field.
        this.gestureListener = new LimitTouchListener(this, matrix);


        if (this.useGlow) {
            Object glowEdge = new GlowLineRenderer(this, this.gestureHelper, touchable);
            this.edgeRenderer = (GlowLineRenderer) glowEdge;

        }

        int maxCount = 100;
        this.maxCount = maxCount;
        // Both scale flags are off and both drag flags on. computeScroll reads dragXEnabled and
        // dragYEnabled to decide which axes a fling moves.
        this.scaleXEnabled = false;
        this.scaleYEnabled = false;
        this.highlightEnabled = true;
        this.drawBorders = true;
        this.dragXEnabled = true;
        this.dragYEnabled = true;
        this.autoScaleEnabled = true;
        this.pinchZoomEnabled = true;
        this.clipValues = false;
        this.logarithmic = false;
        this.inverted = false;

        this.zoomLimit = 15.0f;

        this.needsOffsetUpdate = false;
        this.lastUpdateTime = 0L;
        this.lastFlingTime = 0L;

        Object tempRect = new RectF();
        this.tempRect = (RectF) tempRect;
        Object tempMatrix = new Matrix();
        this.tempMatrix = (Matrix) tempMatrix;

        Object saveCopy = new Matrix();

        // Pooled points may carry values from earlier use, so both are zeroed before they are
        // kept.
        MPPointD valuePoint = MPPointD.POOL.obtain();
        valuePoint.x = 0.0;
        valuePoint.y = 0.0;
        this.valuePoint = valuePoint;

        MPPointD valuePoint2 = MPPointD.POOL.obtain();
        valuePoint2.x = 0.0;
        valuePoint2.y = 0.0;
        this.valuePoint2 = valuePoint2;

        Object pointBuffer = new float[2];
        this.pointBuffer = (float[]) pointBuffer;
    }

    /**
     * Returns null when gestureListener holds any other ChartTouchListener type, so each caller
     * checks for null.
     */
    private final LimitTouchListener getLimitTouchListener() {
        ChartTouchListener gestureListener = this.gestureListener;
        return gestureListener instanceof LimitTouchListener ? (LimitTouchListener) gestureListener : null;
    }

    @Override
    public final void computeScroll() {
        // Does nothing when the listener is not a LimitTouchListener or when both velocity
        // components are zero. Zero velocity is how a finished fling stays stopped.
        LimitTouchListener touchListener = this.getLimitTouchListener();
        if (touchListener != null) {
            MPPointF velocity = touchListener.velocity;
            MPPointF origin = touchListener.originPoint;
            MPPointF current = touchListener.currentPoint;
            LimitedLineChart chart = touchListener.chart;

            if (velocity.x != 0.0f || velocity.y != 0.0f) {
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float decel = chart.getDragDecelerationFrictionCoef();
                // Friction is applied once per call and is not scaled by elapsed time. With a
                // coefficient of 0.9, a velocity of 1000 px/s becomes 900 px/s, and after 16 ms
                // the point moves 900 * 0.016 = 14.4 px.
                velocity.x *= decel;
                float decel2 = chart.getDragDecelerationFrictionCoef();
                velocity.y *= decel2;
                // Seconds elapsed since the listener's lastAnimationTime, which this method
                // updates after each step.
                float deltaTime = (currentTime - touchListener.lastAnimationTime) / 1000.0f;
                float dx = velocity.x * deltaTime;
                float dy = velocity.y * deltaTime;
                current.x += dx;
                current.y += dy;
                // A synthetic ACTION_MOVE event (action 2) at the advanced point is fed to
                // handleMove. It is recycled afterwards because MotionEvent.obtain draws it from a
                // pool.
                MotionEvent moveEvent = MotionEvent.obtain(
                        currentTime, currentTime, 2, current.x, current.y, 0);
                // Translation is measured from the gesture's origin point, not from the previous
                // frame. A disabled axis contributes 0.
                float transX = chart.dragXEnabled ? current.x - origin.x : 0.0f;
                float transY = chart.dragYEnabled ? current.y - origin.y : 0.0f;
                boolean hasDrag = touchListener.handleMove(moveEvent, transX, transY);

                moveEvent.recycle();

                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                Matrix matrix = touchListener.matrix;
                // Applies the listener's matrix to the view port without invalidating. The
                // velocity check below then chooses between another frame and a final refresh.
                viewPortHandler.refresh(matrix, chart, false);
                touchListener.matrix = matrix;
                touchListener.lastAnimationTime = currentTime;

                // Above 0.01 px/s on either axis, another frame is posted, and View.draw calls
                // computeScroll again. Below it, the chart is refreshed only if handleMove
                // reported a drag, and zeroing the velocity ends the fling.
                if (Math.abs(velocity.x) >= 0.01 || Math.abs(velocity.y) >= 0.01) {
                    chart.postInvalidateOnAnimation();
                } else {
                    if (hasDrag) {
                        chart.refreshChart();
                        chart.postInvalidate();
                    }
                    velocity.x = 0.0f;
                    velocity.y = 0.0f;
                }
            }
        }
    }

    /**
     * Reports the stored flag, which may differ from the renderer in use if setUseGlow ran after
     * construction.
     */
    public final boolean getUseGlow() {
        return useGlow;
    }

    /**
     * Forwards the limit to LimitTouchListener, and is ignored when another listener type is
     * installed.
     */
    public final void setEdgeLimit(float limit) {
        LimitTouchListener touchListener = this.getLimitTouchListener();
        if (touchListener != null) {
            touchListener.edgeLimit = limit;
        }
    }

    public final void setUseGlow(boolean useGlow) {
        this.useGlow = useGlow;
    }

    /**
     * Changes the size while keeping the content area's margins. With width 1000 and
     * contentRect.right 950 the right margin is 50, so a new width of 800 gives a right edge of
     * 750.
     */
    public final void setChartSize(int width, int height) {
        int specWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int specHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        this.setMeasuredDimension(specWidth, specHeight);

        ViewPortHandler handler = this.viewPortHandler;
        float newWidth = width;
        float newHeight = height;
        RectF contentRect = handler.contentRect;

        // The margins must be taken before width and height are overwritten, because r and b
        // subtract from the old size.
        float l = contentRect.left;
        float t = contentRect.top;
        float r = handler.width - contentRect.right;
        float b = handler.height - contentRect.bottom;
        handler.height = newHeight;
        handler.width = newWidth;
        contentRect.set(l, t, newWidth - r, newHeight - b);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.pendingJobs.clear();

        ViewPortJob dragAnimator = MoveViewJob.POOL.obtain();
        dragAnimator.target = null;
        dragAnimator.threshold = 0.0f;
        dragAnimator.listener = null;
        dragAnimator.view = null;
    }

    public LimitedLineChart(Context context) {
        this(context, (AttributeSet) null);
    }

    public LimitedLineChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read by their index in R.styleable.LimitedLineChart: index 1 is the glow
        // flag and index 0 the dimension. The TypedArray is recycled once both are read.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.LimitedLineChart, 0, 0);
        this.useGlow = array.getBoolean(1, false);
        this.styledDimension = array.getDimensionPixelSize(0, 0);
        array.recycle();
        // The instance initializers ran before the attribute was read, so the glow renderer is
        // installed here, replacing the LineChartRenderer set in the second block.
        if (this.useGlow) {
            Object glowEdge = new GlowLineRenderer(this, this.gestureHelper, this.viewPortHandler);
            this.edgeRenderer = (GlowLineRenderer) glowEdge;
        }
    }

}
