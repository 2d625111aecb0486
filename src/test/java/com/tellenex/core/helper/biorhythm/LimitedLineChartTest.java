/*
 * Checks the biorhythm formula and the chart that draws it. The worked values show
 * calculateBiorhythm gives 100 times the sine of 2π times the days since birth over the cycle
 * length: 23 days for physical, 28 for emotional. Sixty-one daily physical values feed a
 * LimitedLineChart, which is measured, zoomed to 20 x-units, moved to x 10 and drawn into a
 * bitmap. A touch sequence then goes straight to the chart's LimitTouchListener to show that one
 * drag moves the view by no more than the edge limit.
 */
package com.tellenex.core.helper.biorhythm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BiorhythmType;
import unnamed.BiorhythmsKt;
import unnamed.LimitTouchListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitedLineChartTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds the given day at 12:00 in the default time zone. The month is 1-based here and
     * shifted because Calendar months start at 0, and clear() drops the current time's seconds and
     * milliseconds, so two such days differ by whole days.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c;
    }

    @Test
    public void chartsTheBiorhythmsOfABirthDateAndLimitsOneSwipe() {
        Calendar birth = day(2000, 1, 1);
        // 23 days on, the physical cycle is back at 0; the emotional one (28 days) is past its peak.
        assertEquals(0.0, BiorhythmsKt.calculateBiorhythm(birth, day(2000, 1, 24), BiorhythmType.PHYSIC), 1e-9);
        assertEquals(100 * Math.sin(2 * Math.PI * 23 / 28),
                BiorhythmsKt.calculateBiorhythm(birth, day(2000, 1, 24), BiorhythmType.EMOTIONAL), 1e-9);
        // January 7 at 06:00 is 5.75 days after January 1 at noon, a quarter of the 23-day cycle,
        // so the value is 100 times sin(π/2), which is 100.
        assertEquals(100.0, BiorhythmsKt.calculateBiorhythm(birth, day(2000, 1, 7, 6), BiorhythmType.PHYSIC), 1e-9);

        LimitedLineChart chart = new LimitedLineChart(context);
        List<Entry> physical = new ArrayList<>();
        // Entry i is day 1 + i, which is i days after birth, so the x values count days from
        // birth, 0 to 60.
        for (int i = 0; i <= 60; i++) {
            physical.add(new Entry(i, (float) BiorhythmsKt.calculateBiorhythm(birth, day(2000, 1, 1 + i), BiorhythmType.PHYSIC)));
        }
        LineDataSet set = new LineDataSet(physical, "Physical");
        set.setColor(Color.RED);
        chart.setData(new LineData(set));
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        // Shows at most 20 x-units at once; the chart has to be laid out first so it knows its
        // pixel size.
        chart.setVisibleXRangeMaximum(20f);
        chart.moveViewToX(10f);
        assertEquals(10f, chart.getLowestVisibleX(), 0.01f);

        // A peak (about day 5.75) is drawn above a trough (about day 17.25).
        float[] pts = {6f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(),
                17f, chart.getData().getDataSetByIndex(0).getEntryForIndex(17).getY()};
        chart.getTransformer().pointValuesToPixel(pts);
        // Pixel y grows downward, so the higher value has the smaller y.
        assertTrue(pts[1] < pts[3]);

        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        // Under native graphics this runs the renderer once; the test only needs it not to throw.
        chart.draw(new Canvas(bitmap));

        // One swipe of a whole screen to the left moves the chart by the edge limit only.
        chart.setEdgeLimit(5f);
        long t = SystemClock.uptimeMillis();
        LimitTouchListener listener = (LimitTouchListener) chart.gestureListener;
        // The events go to the listener directly, not through the view's touch dispatch: a drag
        // from x 500 to x 20 pixels, ended by an up at the same point.
        listener.onTouch(chart, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 150f, 0));
        listener.onTouch(chart, MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 20f, 150f, 0));
        listener.onTouch(chart, MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 20f, 150f, 0));
        // The view starts at x 10, so an edge limit of 5 leaves it at 15.
        assertEquals(15f, chart.getLowestVisibleX(), 0.01f);
    }

    private static Calendar day(int year, int month, int day, int hour) {
        Calendar c = day(year, month, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c;
    }
}
