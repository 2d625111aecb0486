/*
 * Adds a glow to a biorhythm line chart. For each data set, one reused paint strokes the set's
 * path blurred, semi-transparent and three times as wide, and then the library renderer draws the
 * sharp line on top of it.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tellenex.core.helper.biorhythm.LimitedLineChart;

/** Draws a {@link LimitedLineChart}'s lines over a blurred, wider copy of each in its own colour: a glow. */
public final class GlowLineRenderer extends LineChartRenderer {
    /**
     * Shared by all data sets. Style, cap and blur are set once in the constructor, and colour,
     * alpha and width are reset for each set.
     */
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlowLineRenderer(LimitedLineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setMaskFilter(new BlurMaskFilter(Utils.dp(4f), BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet set, Paint paint) {
        glowPaint.setColor(set.getColor());
        // This must come after setColor, which also replaces the alpha. In that order the glow
        // stays at 150 of 255 whatever the set's colour is.
        glowPaint.setAlpha(150);
        glowPaint.setStrokeWidth(Utils.dp(set.getLineWidth()) * 3f);
        c.drawPath(linePath(set), glowPaint);
        super.drawDataSet(c, set, paint);
    }
}
