/*
 * Checks the number screens and numerology entries for a user born on 15 March 1990. Setup sets
 * app mode 1, stores the user, makes them current and reads the row back, so expected values come
 * from the same User the screens load. NumberOfActivity is opened once per table name. The
 * matrix_aleksandrov and number_of_person entries are found by table name in FetchData's list, and
 * the personal number of the day is read after the splash screen's database setup.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.model.FetchData;
import com.tellenex.numerology2.model.Numerology;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.numberof.NumberOfActivity;
import com.tellenex.numerology2.view.activity.numberof.PersonalNumberOfTheDayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The number screens, opened by intent for the current user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyNumbersTest {

    /**
     * The user as read back in setup; the tests compare screens with this object's own number
     * methods.
     */
    private User user;

    @Before
    public void currentUser() {
        LegacySingletons.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance(app);
        // App mode 1 is set before any user is added or screen is built.
        AppSettings.setAppMode(1);
        int id = (int) UsersDatabaseOld.getInstance(app).addUser("Анна", "Иванова", "Петровна", 15, 2, 1990, "drawable/user_icon_female", 0);
        settings.setUserId(id);
        // Reading the row back gives the same User the screens load for this id.
        user = UsersDatabaseOld.getInstance(app).getUser(id);
    }

    private String shown(String table) {
        // The table name picks which number the screen shows; the title extra is given the same
        // value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberOfActivity.class)
                .putExtra("table_name", table).putExtra("screen_title", table);
        NumberOfActivity activity = Robolectric.buildActivity(NumberOfActivity.class, intent).setup().get();
        // The screen shows the computed number in p_number.
        return ((TextView) activity.findViewById(R.id.p_number)).getText().toString();
    }

    @Test
    public void numberScreensShowTheNumbersOfTheUser() {
        // 15.03.1990: 1+9+9+0+0+3+1+5 = 28 -> 10 -> 1
        assertEquals("1", shown("number_of_fate"));
        assertEquals(user.numberOfFate(), shown("number_of_fate"));
        // day 15: 1 + 5 = 6
        assertEquals("6", shown("number_of_soul"));
        // The birthday number is the day of birth as it stands, 15, not reduced to one digit.
        assertEquals("15", shown("number_of_birthday"));
        assertEquals(user.numberOfName(), shown("number_of_name"));
        assertEquals(String.valueOf(user.numberOfPerson(RuntimeEnvironment.getApplication())), shown("number_of_person"));

        PersonalNumberOfTheDayActivity day = Robolectric.buildActivity(PersonalNumberOfTheDayActivity.class).setup().get();
        // dayValue is a field of the screen, compared with the user's number of the day as a
        // string.
        assertEquals(String.valueOf(user.numberOfDay()), day.dayValue);
    }

    @Test
    public void detailsShowTheAlexandrovMatrix() {
        // The name fields are null here; the matrix values in this test come from the date alone.
        User user = new User(1, "Анна", null, null, 15, 2, 1990, null, 0, 0);
        // digits of "15 3 1990 28 10 26 8": 1 x3, 2 x2, 3, 5, 6, 8 x2, 9 x2
        String[] sums = user.matrixAleksandrovAllNumbersArray();
        // Only the first eight entries of the returned array are compared.
        String[] expected = {"3", "5", "4", "6", "2", "4", "2", "6"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], sums[i]);
        }

        Numerology matrix = null;
        // Scans the whole list, so the last entry for that table wins; matrix stays null if none
        // is found.
        for (Numerology entry : new FetchData(RuntimeEnvironment.getApplication()).getNumerologyData(user)) {
            if ("matrix_aleksandrov".equals(entry.getTable())) {
                matrix = entry;
            }
        }
        // The intent carries the extras the details screen reads, with a dash as the description.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("numerology_title", matrix.getTitle())
                .putExtra("numerology_detail", matrix.getDetails())
                .putExtra("numerology_matrix_detail", matrix.getMatrixDetails())
                .putExtra("numerology_matrix_grid_data", matrix.getMatrixGridData())
                .putExtra("numerology_description", "-");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.numerologyDetailsGridView);
        String[] cells = user.matrixAleksandrovGridData();
        // The grid must show all 16 cells of the model's grid data, in the same order.
        assertEquals(16, grid.getAdapter().getCount());
        assertEquals(16, cells.length);
        assertEquals("3", cells[3]);
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], grid.getAdapter().getItem(i));
        }
    }

    @Test
    public void personNumberEntryShowsThePersonsOwnNumber() {
        Numerology person = null;
        for (Numerology entry : new FetchData(RuntimeEnvironment.getApplication()).getNumerologyData(user)) {
            if ("number_of_person".equals(entry.getTable())) {
                person = entry;
            }
        }
        // The expected number is computed from the same stored user and the application context.
        String number = String.valueOf(user.numberOfPerson(RuntimeEnvironment.getApplication()));
        assertEquals(number, person.getDetails());
        // The picture name appends the number, e.g. 7 gives number_of_person_7.
        assertEquals("number_of_person_" + number, person.getPicture());
    }

    @Test
    public void personalNumberOfDayRowReadsTheNumberOfDayTexts() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the splash code reads it.
        AppSettings.getInstance(app).preferences.edit().putBoolean("check_lang", true).commit();
        // The splash activity is only created, not set up, and initDatabases is called directly to
        // prepare the texts.
        Robolectric.buildActivity(SplashActivity.class).get().initDatabases();

        // The entry is built for the stored user after the databases are ready.
        Numerology day = new FetchData(app).getPersonalNumberOfDay(user);
        assertEquals("Персональное число", day.getTitle());
        assertTrue(day.getDescription(), day.getDescription().startsWith("Число дня. "));
    }
}
