package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.tellenex.core.helper.biorhythm.LimitedLineChart;

/**
 * The touch listener of a {@link LimitedLineChart}: drags and flings as the chart library's, but one
 * swipe (its fling included) moves the chart by at most {@link #edgeLimit} x units.
 */
public final class LimitTouchListener extends BarLineChartTouchListener {
    public final LimitedLineChart chart;
    /** Largest move of one swipe, in x units; no limit until set. */
    public float edgeLimit = Float.MAX_VALUE;
    private final float[] pts = new float[4];

    public LimitTouchListener(LimitedLineChart chart, Matrix touchMatrix) {
        super(chart, touchMatrix);
        this.chart = chart;
    }

    @Override
    public boolean handleMove(MotionEvent event, float distanceX, float distanceY) {
        if (edgeLimit != Float.MAX_VALUE) {
            // The limit in pixels at the chart's current scale.
            pts[0] = 0f;
            pts[1] = 0f;
            pts[2] = edgeLimit;
            pts[3] = 0f;
            chart.getTransformer().pointValuesToPixel(pts);
            float maxPx = Math.abs(pts[2] - pts[0]);
            distanceX = Math.max(-maxPx, Math.min(distanceX, maxPx));
        }
        return super.handleMove(event, distanceX, distanceY);
    }
}
