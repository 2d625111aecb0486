/*
 * Checks the natal chart calculation and the screen that collects its input. The first test calls
 * the calculation directly for noon on 1 January 2000 and compares planet longitudes in degrees,
 * within a two-degree tolerance, plus two sign codes. The second fills the screen's fields and
 * checks that the start button appears only once the location is given. It then feeds the same
 * calculation into the result callback and reads the Sun title.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;

import e.n.a.l.a.ChartResultCallback;
import e.n.a.l.e.ChartCalculationTask;
import e.n.a.l.e.NatalChartData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyNatalChartTest {

    @Before
    public void fresh() {
        LegacySingletons.reset();
    }

    /**
     * Compares angles on the circle by folding the difference into -180..180 before taking its
     * size, so expected 359 and actual 0.5 differ by 1.5 and pass. Adding 540 keeps the remainder
     * non-negative, because Java's % keeps the sign of a negative left operand.
     */
    private static void near(double expected, double actual) {
        double diff = Math.abs(((actual - expected) % 360 + 540) % 360 - 180);
        assertTrue("expected " + expected + " got " + actual, diff < 2.0);
    }

    @Test
    public void chartOfJ2000() {
        // 1 January 2000, 12:00 universal time
        NatalChartData data = ChartCalculationTask.calculate("01012000", "1200");
        // The calculation takes the date as ddMMyyyy digits and the time as HHmm, as the calls in
        // this file show.
        near(280.4, data.longitude("Sun"));
        near(223.3, data.longitude("Moon"));
        near(271.9, data.longitude("Mercury"));
        near(241.6, data.longitude("Venus"));
        near(327.9, data.longitude("Mars"));
        near(25.2, data.longitude("Jupiter"));
        near(40.4, data.longitude("Saturn"));
        // Signs are read for the same bodies whose longitudes were checked: the Sun near 280
        // degrees and the Moon near 223.
        assertEquals("CP", data.sign("Sun"));
        assertEquals("SC", data.sign("Moon"));
    }

    @Test
    public void screenTakesTheDateAndShowsTheChart() {
        NatalChartActivity activity = Robolectric.buildActivity(NatalChartActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_birthday)).setText("01.01.2000");
        ((EditText) activity.findViewById(R.id.user_birthtime)).setText("12:00");
        // With date and time filled in but no location, the start button stays hidden.
        assertEquals(View.GONE, activity.startAnimButton.getVisibility());
        ((EditText) activity.findViewById(R.id.user_location_txt)).setText("Moscow");
        // The dotted date typed in is kept as plain digits: 01.01.2000 becomes 01012000.
        assertEquals("01012000", activity.birthDate);
        assertEquals(View.VISIBLE, activity.startAnimButton.getVisibility());

        // Passes the result to the callback directly, without running a task, so the title is set
        // before the assertion reads it.
        new ChartResultCallback(activity).onResult(ChartCalculationTask.calculate(activity.birthDate, activity.birthTime));
        assertEquals("Солнце в Козероге", ((TextView) activity.findViewById(R.id.sunTitleTextView)).getText().toString());
    }
}
