/*
 * Gives a LimitedLineChart a fixed 600x300 size, then has BiorhythmChartHelper chart a two-week
 * window for a birth on 1 January 2000. It checks the three data sets, one point's value, the
 * x-label format, and that a scrolled view's centre is clamped into the chart's days.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;

import com.github.mikephil.charting.data.LineDataSet;
import com.tellenex.core.helper.biorhythm.LimitedLineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiorhythmChartHelperTest {
    /**
     * Calendar months are 0-based, so the 1-based month is lowered by one; clear() first drops the
     * current time's fields, so two calls for the same date are equal.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c;
    }

    @Test
    public void chartsThreeRhythmsOfTheWindowAndKeepsTheScrollInsideIt() {
        Application context = RuntimeEnvironment.getApplication();
        LimitedLineChart chart = new LimitedLineChart(context, null);
        // Measure and layout give the chart a size, which its visible-range and scroll
        // calculations need before setupChart runs.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        BiorhythmChartHelper helper = new BiorhythmChartHelper(0);
        BiorhythmPayload payload = new BiorhythmPayload(day(2000, 1, 1));
        // setupChart is expected to return 7 as the visible range, the same value as the config's
        // last argument.
        BiorhythmChartConfig config = new BiorhythmChartConfig(5, false, AxisVisibility.VISIBLE, AxisVisibility.NONE, false, 7);

        // 3rd to 17th January: 14 days, physical first, intellectual, emotional.
        float visible = helper.setupChart(context, chart, payload, config, day(2000, 1, 3), day(2000, 1, 17));
        assertEquals(7f, visible, 0f);
        assertEquals(3, chart.getData().getDataSetCount());
        LineDataSet physical = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // 3 to 17 January gives 14 entries: 17 − 3 = 14, one per day.
        assertEquals(14, physical.getEntryCount());
        // Entry index 5 is 3 + 5 = 8 January, so its y must equal the physical rhythm for that
        // day.
        assertEquals(BiorhythmsKt.calculateBiorhythm(day(2000, 1, 1), day(2000, 1, 8), BiorhythmType.PHYSIC),
                physical.getEntryForIndex(5).getY(), 1e-3);
        assertFalse(physical.isDrawValuesEnabled());
        assertEquals(14f, helper.maxX, 0f);
        // x counts days from the window start, shown as day.month: x = 2 is 3 + 2 = 5 January,
        // "05.01".
        assertEquals("05.01", chart.getXAxis().getValueFormatter().getFormattedValue(2f));

        // After a scroll the view is moved to the visible centre, kept within the chart's days.
        chart.moveViewToX(4f);
        // The centre is read before clamping; currentX must then equal it limited to the range 0
        // to maxX (14).
        float centre = chart.getHighestVisibleX() - chart.getVisibleXRange() / 2f;
        helper.clampHorizontalScroll(chart);
        assertEquals(Math.min(Math.max(centre, 0f), 14f), helper.currentX, 0.01f);
    }
}
