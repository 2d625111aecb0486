package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;

/**
 * A scrolling biorhythm chart's touch handling: the chart handles the touch, and when the finger
 * lifts the scroll is kept within the chart's days.
 */
public final class ChartTouchHandler implements View.OnTouchListener {
    public final BiorhythmChartHelper helper;
    public final LimitedLineChart chart;

    public ChartTouchHandler(BiorhythmChartHelper helper, LimitedLineChart chart) {
        this.helper = helper;
        this.chart = chart;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = this.chart.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.helper.clampHorizontalScroll(this.chart);
        }
        return handled;
    }
}
