/*
 * Listens to gestures on a biorhythm chart and, once any gesture ends, asks the helper to pull the
 * chart's horizontal scroll back into range; every other gesture callback here does nothing.
 */
package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.tellenex.core.helper.biorhythm.LimitedLineChart;

/** Keeps a scrolling biorhythm chart within its days once a drag or tap on it ends. */
public final class ChartGestureHandler implements OnChartGestureListener {
    public final BiorhythmChartHelper helper;
    public final LimitedLineChart chart;

    public ChartGestureHandler(BiorhythmChartHelper helper, LimitedLineChart chart) {
        this.helper = helper;
        this.chart = chart;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // The clamp runs whatever lastPerformedGesture was, so a drag, fling or pinch all settle
        // the same way at its end, and this listener never clamps during the gesture.
        this.helper.clampHorizontalScroll(this.chart);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
