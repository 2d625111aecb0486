/*
 * Checks the lunar-day and haircut screens against a small numerology.sqlite written to the app's
 * database directory before each test: thirty moon-day rows whose general text is "Day N", and one
 * haircut row for today's month and day. Each test reads the screen as first opened, clicks a cell
 * of the week strip and checks that the shown text follows the picked date.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;

import e.i.b.f.x.y;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Calendar;

import uk.co.deanwild.flowtextview.FlowTextView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyCalendarsTest {

    @Before
    public void texts() {
        // Resets the shared singletons first, then writes the database file the screens will open.
        LegacySingletons.reset();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("numerology.sqlite");
        // getDatabasePath only names the file; its directory may not exist yet, and the database
        // cannot be created without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The column name all is quoted because ALL is an SQL keyword.
        db.execSQL("CREATE TABLE moonday (id INTEGER, \"all\" TEXT, love TEXT, home TEXT, health TEXT, business TEXT)");
        db.execSQL("CREATE TABLE haircut (month INTEGER, day INTEGER, description TEXT)");
        // Texts exist only for ids 1 to 30, so every lunar day the screen picks must fall in that
        // range for its "Day N" text to be found.
        for (int day = 1; day <= 30; day++) {
            db.execSQL("INSERT INTO moonday VALUES (?, ?, ?, '', '', '')", new Object[]{day, "Day " + day, "Love on day " + day});
        }
        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, so one is added to store the calendar month number, e.g.
        // March as 3.
        db.execSQL("INSERT INTO haircut VALUES (?, ?, 'A good day for a haircut')",
                new Object[]{today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)});
        db.close();
    }

    private static View dayCell(android.app.Activity activity, int index) {
        // Cells are the children of the week strip in order; the tests treat index 0 as Monday.
        return ((LinearLayout) activity.findViewById(R.id.calendary_week_horizontal_calendar)).getChildAt(index);
    }

    @Test
    public void lunarDayFollowsThePickedDate() {
        MoonDayActivity activity = Robolectric.buildActivity(MoonDayActivity.class).setup().get();
        int today = y.moonDay(Calendar.getInstance());
        assertEquals(today, activity.getMoonday().getId());
        assertEquals("Day " + today, ((TextView) activity.findViewById(R.id.moonday_page_text)).getText().toString());

        // the week's Monday
        dayCell(activity, 0).performClick();
        // Runs work posted to the main looper so the click's update is applied before the text is
        // read.
        ShadowLooper.idleMainLooper();
        Calendar monday = Calendar.getInstance();
        // Steps back to Monday: DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7
        // counts days since Monday, e.g. Wednesday 4 gives 2 and Sunday 1 gives 6.
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        int expected = y.moonDay(monday);
        assertEquals(expected, activity.getMoonday().getId());
        assertEquals("Day " + expected, ((TextView) activity.findViewById(R.id.moonday_page_text)).getText().toString());
    }

    @Test
    public void haircutShowsTheDayText() {
        HairCutActivity activity = Robolectric.buildActivity(HairCutActivity.class).setup().get();
        FlowTextView text = activity.findViewById(R.id.flowDescr);
        assertEquals("A good day for a haircut", text.getText().toString());

        Calendar other = Calendar.getInstance();
        // index is today's cell in the strip, by the same Monday-first count.
        int index = (other.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Clicks a cell that is not today: cell 1 when today is Monday, else cell 0. No haircut
        // row exists for that date, so the screen shows its fallback text.
        dayCell(activity, index == 0 ? 1 : 0).performClick();
        assertEquals("стрижка на этот день будет добавлена в следующем обновлении", text.getText().toString());
    }
}
