package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.1 (not served here): drags the chart with a finger, keeps it
 * moving after a fling (slowing by the chart's friction), and selects the value under a tap.
 */
public class BarLineChartTouchListener extends ChartTouchListener {
    /** The viewport's touch matrix while dragging, and the one at the touch's start. */
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public MPPointF touchStartPoint = MPPointF.obtain(0f, 0f);
    public MPPointF touchPointCenter = MPPointF.obtain(0f, 0f);
    public float savedXDistance = 1f;
    public float savedYDistance = 1f;
    public float savedDistance = 1f;
    public MPPointF lastDragPoint = MPPointF.obtain(0f, 0f);
    public MPPointF currentDragPoint = MPPointF.obtain(0f, 0f);
    public float dragTriggerDistance = Utils.dp(3f);
    public float minScalePointerDistance = Utils.dp(3.5f);
    /** The fling: its speed (px/s), where its drag started, where it is now and when it last moved. */
    public MPPointF velocity = MPPointF.obtain(0f, 0f);
    public MPPointF originPoint = MPPointF.obtain(0f, 0f);
    public MPPointF currentPoint = MPPointF.obtain(0f, 0f);
    public long lastAnimationTime;
    private VelocityTracker mVelocityTracker;

    public BarLineChartTouchListener(LineChart chart) {
        super(chart);
        matrix = chart.getViewPortHandler().matrix;
    }

    public BarLineChartTouchListener(LineChart chart, Matrix touchMatrix) {
        super(chart);
        matrix = touchMatrix;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                savedMatrix.set(matrix);
                touchStartPoint.x = event.getX();
                touchStartPoint.y = event.getY();
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchStartPoint.x;
                float dy = event.getY() - touchStartPoint.y;
                // Pans once the finger passes the trigger distance, even when the chart is fully
                // zoomed out. The library pans only when zoomed in or offset, and otherwise may
                // highlight along the drag.
                if (mode == DRAG || (chart.dragEnabled && Math.hypot(dx, dy) > dragTriggerDistance)) {
                    mode = DRAG;
                    if (chart.getParent() != null) chart.getParent().requestDisallowInterceptTouchEvent(true);
                    handleMove(event, chart.dragXEnabled ? dx : 0f, chart.dragYEnabled ? dy : 0f);
                    matrix = chart.getViewPortHandler().refresh(matrix, chart, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG) {
                    mVelocityTracker.computeCurrentVelocity(1000, Utils.maximumFlingVelocity);
                    float vx = mVelocityTracker.getXVelocity();
                    float vy = mVelocityTracker.getYVelocity();
                    // Starts a fling whenever the speed passes the minimum, where the library also
                    // requires drag deceleration to be enabled on the chart.
                    if (Math.abs(vx) > Utils.minimumFlingVelocity || Math.abs(vy) > Utils.minimumFlingVelocity) {
                        lastAnimationTime = AnimationUtils.currentAnimationTimeMillis();
                        originPoint.x = touchStartPoint.x;
                        originPoint.y = touchStartPoint.y;
                        currentPoint.x = event.getX();
                        currentPoint.y = event.getY();
                        velocity.x = vx;
                        velocity.y = vy;
                        chart.postInvalidateOnAnimation();
                    }
                    chart.refreshChart();
                } else if (chart.highlightEnabled && chart.highlightPerTapEnabled) {
                    Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                    chart.highlightValue(h, true);
                }
                if (chart.getOnChartGestureListener() != null) {
                    chart.getOnChartGestureListener().onChartGestureEnd(event, mode == DRAG ? ChartGesture.DRAG : ChartGesture.SINGLE_TAP);
                }
                mode = NONE;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            // Second-finger events end up here, so this stub has no pinch zoom, unlike the
            // library, which zooms on them.
            default:
                break;
        }
        return true;
    }

    /** Moves the saved matrix by the drag; true when it moved. */
    public boolean handleMove(MotionEvent event, float distanceX, float distanceY) {
        matrix.set(savedMatrix);
        matrix.postTranslate(distanceX, distanceY);
        OnChartGestureListener gestures = chart.getOnChartGestureListener();
        if (gestures != null) gestures.onChartTranslate(event, distanceX, distanceY);
        return distanceX != 0f || distanceY != 0f;
    }

    public void stopDeceleration() {
        velocity.x = 0f;
        velocity.y = 0f;
    }

    /** One frame of a fling: the speed decays by the chart's friction and the drag moves on. */
    public void computeScroll() {
        if (velocity.x == 0f && velocity.y == 0f) return;
        long now = AnimationUtils.currentAnimationTimeMillis();
        velocity.x *= chart.getDragDecelerationFrictionCoef();
        velocity.y *= chart.getDragDecelerationFrictionCoef();
        float dt = (now - lastAnimationTime) / 1000f;
        currentPoint.x += velocity.x * dt;
        currentPoint.y += velocity.y * dt;
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, currentPoint.x, currentPoint.y, 0);
        handleMove(event, chart.dragXEnabled ? currentPoint.x - originPoint.x : 0f,
                chart.dragYEnabled ? currentPoint.y - originPoint.y : 0f);
        event.recycle();
        matrix = chart.getViewPortHandler().refresh(matrix, chart, false);
        lastAnimationTime = now;
        if (Math.abs(velocity.x) >= 0.01 || Math.abs(velocity.y) >= 0.01) {
            chart.postInvalidateOnAnimation();
        } else {
            chart.refreshChart();
            chart.postInvalidate();
            stopDeceleration();
        }
    }
}
