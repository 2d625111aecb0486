/*
 * Checks that the biorhythm screens, opened with a stored user's id in the "userId" extra, show
 * that user's name, birth date, a chart of three series and percentages that agree with a Bioritm
 * built from the same birth data. Each test inserts the user through the matching legacy database
 * singleton, then builds the activity with Robolectric so the screen reads that row back. The help
 * screen is opened the same way, with the current moment passed in the "time" extra as well.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.eng.EngBioritmActivity;

import com.tellenex.numerology2.legacy.LegacySingletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The biorhythm screens, opened by intent for a stored user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyBioritmTest {

    @Before
    public void freshDatabases() {
        // Resets the shared legacy singletons before each test so no database instance carries
        // over from an earlier test.
        LegacySingletons.reset();
    }

    /**
     * Reads a view's text as a String; a ClassCastException here means the id is not a TextView in
     * that layout.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void biorhythmScreenShowsTheCyclesOfTheUser() {
        // addUser returns the row id as a long, and the cast narrows it to the int the screen
        // reads from the userId extra. The month argument 2 is displayed as 03 below.
        int id = (int) UsersDatabaseOld.getInstance(RuntimeEnvironment.getApplication())
                .addUser("Анна", "Иванова", "", 15, 2, 1990, "drawable/user_icon_female", 0);
        BioritmActivity activity = Robolectric.buildActivity(BioritmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BioritmActivity.class).putExtra("userId", id)).setup().get();

        assertEquals("Анна Иванова", text(activity, R.id.txvName));
        assertEquals("15.03.1990", text(activity, R.id.txvDateBirth));
        LineChart chart = activity.findViewById(R.id.chart);
        assertEquals(3, chart.getData().getDataSetCount());
        // Only the first series is sized; more than 360 entries means it covers far more than a
        // short window of points.
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > 360);

        // Builds a separate Bioritm from the same birth data so the on-screen numbers are checked
        // against the model instead of hard-coded values.
        Bioritm expected = new Bioritm(new User(id, "Анна", "Иванова", "", 15, 2, 1990, null, 0, 0));
        // now is taken after the screen was built, so the comparison needs both moments to fall on
        // the same day.
        Calendar now = Calendar.getInstance();
        // The screen shows the physical value rounded to a whole percent, e.g. 42.6 becomes "43%".
        int physic = Math.round(expected.getBioritmOnDay(now, Bioritm.PHASE_PHYSIC));
        assertEquals(physic + "%", text(activity, R.id.txvPhysic));
        assertEquals(String.valueOf(expected.getCountFullByDay(now, Bioritm.COMPARE_PHYSIC_INTELLECT)),
                text(activity, R.id.txv_num_phis_intel));

        // The help screen gets the same user plus the moment in millis, so it must show the same
        // rounded physical percentage as the main screen.
        BioritmHelpActivity help = Robolectric.buildActivity(BioritmHelpActivity.class,
                new Intent(activity, BioritmHelpActivity.class).putExtra("userId", id)
                        .putExtra("time", now.getTimeInMillis())).setup().get();
        assertEquals(physic + "%", text(help, R.id.txvPhysic));
    }

    @Test
    public void englishBiorhythmScreenShowsTheCyclesOfTheUser() {
        int id = (int) UsersDatabaseOldEng.getInstance(RuntimeEnvironment.getApplication())
                .addUser("Ann", "Smith", "", 1, 0, 1985, "drawable/user_icon_female", 0);
        EngBioritmActivity activity = Robolectric.buildActivity(EngBioritmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EngBioritmActivity.class).putExtra("userId", id)).setup().get();

        assertEquals("Ann Smith", text(activity, R.id.txvName));
        // Month argument 0 is displayed as 01.
        assertEquals("01.01.1985", text(activity, R.id.txvDateBirth));
        assertEquals(3, ((LineChart) activity.findViewById(R.id.chart)).getData().getDataSetCount());
        // Only the format is checked here: the emotional value must end in a percent sign.
        assertTrue(text(activity, R.id.txvEmotional).endsWith("%"));
    }
}
