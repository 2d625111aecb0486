/*
 * Base for gesture handling on a LimitedLineChart. It is the chart's touch listener and also the
 * listener of its own GestureDetector, so gestures the detector recognises come back to this
 * object's SimpleOnGestureListener callbacks.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;

public abstract class ChartGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final LimitedLineChart chart;
    public ChartCallback listener;
    public final GestureDetector tapGestureDetector;
    public int mode = 1;
    public int pendingMode = 0;

    public ChartGestureListener(LimitedLineChart limitedLineChart) {
        this.chart = limitedLineChart;
        this.tapGestureDetector = new GestureDetector(limitedLineChart.getContext(), this);
    }

    public final void handleChartTouch(MotionEvent motionEvent) {
        if (this.chart.getOnChartGestureListener() != null && this.mode == 0) {
            throw null;
        }
    }
}
