/*
 * Robolectric tests for the legacy user flow, each starting from a fresh UserDbHelper singleton.
 * The helper's insert, update, lookup and delete are checked against each other. The add-user
 * screen saves into that helper only when a name is typed. Its edit mode keeps the stored icon.
 * The details screen turns a birth date's numerology entry into a nine-cell digit grid.
 */
package com.tellenex.numerology2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tellenex.numerology2.model.Numerology;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.tellenex.numerology2.legacy.LegacySingletons;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The oldest version: its user database, its add-user screen and its details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyUsersTest {

    /** Each test is a new process: no database helper is open yet. */
    @Before
    public void newProcess() {
        // Must run before any getInstance call in a test, so each test's helper is built against
        // that test's application and starts with no users.
        LegacySingletons.reset();
    }

    @Test
    public void userDatabaseRoundTrip() {
        UserDbHelper db = UserDbHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertUser("Анна", 15, 2, 1990, "drawable/user_icon_female");
        ArrayList<User> users = db.getAllUsers();
        assertEquals(1, users.size());
        // The id is assigned by the database, so it is read back rather than assumed.
        int id = users.get(0).getId();

        // Month 0 is passed here, but only the name and year are checked.
        db.updateUser(id, "Мария", 1, 0, 1985, "drawable/user_icon_female");
        User edited = db.getUserById(id);
        assertEquals("Мария", edited.getName());
        assertEquals(1985, edited.getBirthYear());

        db.deleteUser(id);
        // A deleted id yields null from getUserById rather than an exception.
        assertNull(db.getUserById(id));
        assertTrue(db.getAllUsers().isEmpty());
    }

    @Test
    public void addUserRefusesAnEmptyNameAndSavesAFilledOne() {
        // The older version's add-user screen has stored its own user before (its users database, version 7).
        com.tellenex.numerology2.view.activity.AddUserActivity older = Robolectric.buildActivity(
                com.tellenex.numerology2.view.activity.AddUserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.tellenex.numerology2.view.activity.AddUserActivity.class).putExtra("CheckAddUser", "menu")).setup().get();
        older.nameInput.setText("Иван");
        com.tellenex.numerology2.view.activity.AddUserActivity.applyBirthDate(older, 1988, 3, 1);
        ((android.widget.RadioButton) older.findViewById(R.id.chbMale)).setChecked(true);
        older.findViewById(R.id.saveUser).performClick();

        ActivityController<AddUserActivity> controller = Robolectric.buildActivity(AddUserActivity.class).setup();
        AddUserActivity activity = controller.get();
        UserDbHelper db = UserDbHelper.getInstance(activity);

        activity.onDateSet(null, 1990, 2, 15);
        activity.findViewById(R.id.fab).performClick();
        // Still empty: the name is blank, so nothing is saved, and the user the other screen
        // stored above does not appear in this helper's list.
        assertTrue(db.getAllUsers().isEmpty());
        assertFalse(activity.isFinishing());

        ((TextView) activity.findViewById(R.id.add_username)).setText("Анна");
        activity.findViewById(R.id.fab).performClick();
        ArrayList<User> users = db.getAllUsers();
        assertEquals(1, users.size());
        assertEquals("Анна", users.get(0).getName());
        assertEquals(15, users.get(0).getBirthDay());
        assertEquals(2, users.get(0).getBirthMonth());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAUserWithoutPickingANameKeepsItsIcon() {
        UserDbHelper db = UserDbHelper.getInstance(RuntimeEnvironment.getApplication());
        // getResourceName returns the full qualified name, which is stored and must come back
        // byte-for-byte after the edit.
        String icon = RuntimeEnvironment.getApplication().getResources().getResourceName(R.drawable.user_icon_female);
        db.insertUser("Анна", 15, 2, 1990, icon);
        int id = db.getAllUsers().get(0).getId();

        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddUserActivity.class).putExtra("user_id", id)).setup().get();
        // With a user_id extra the screen edits that user; saving without touching the icon must
        // not replace it.
        activity.findViewById(R.id.fab).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(icon, db.getUserById(id).getUserpic());
    }

    @Test
    public void detailsShowThePythagorasMatrixOfTheBirthDate() {
        User user = new User(1, "Анна", 15, 2, 1990, "drawable/user_icon_female");
        // The entry at index 5 of the user's numerology list; its fields are copied into the
        // extras DetailsActivity reads.
        Numerology matrix = new FetchData(RuntimeEnvironment.getApplication()).getNumerologyData(user).get(5);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(DetailsActivity.ARG_TITLE, matrix.getTitle())
                .putExtra(DetailsActivity.ARG_DETAIL, matrix.getDetails())
                .putExtra(DetailsActivity.ARG_MATRIX_DETAIL, matrix.getMatrixDetails())
                .putExtra(DetailsActivity.ARG_MATRIX_GRID_DATA, matrix.getMatrixGridData())
                .putExtra(DetailsActivity.ARG_DESCRIPTION, matrix.getDescription())
                .putExtra(DetailsActivity.ARG_START_COLOR, matrix.getBackgroundStartColor())
                .putExtra(DetailsActivity.ARG_END_COLOR, matrix.getBackgroundEndColor());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();

        GridView grid = activity.findViewById(R.id.numerologyDetailsGridView);
        // Each cell repeats digit 1–9 as often as it occurs in the numbers string "15 3 1990 28 10
        // 26 8". For example, 1 appears in 15, 1990 and 10, giving "111", and digits 4 and 7 never
        // appear, giving "-". Here 28 is the digit sum of 15, 3 and 1990, and 10 is the digit sum
        // of 28.
        String[] expected = {"111", "22", "3", "-", "5", "6", "-", "88", "99"};
        assertEquals(expected.length, grid.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], grid.getAdapter().getItem(i));
        }
        String matrixDetail = ((TextView) activity.findViewById(R.id.numerologyDetailsMatrixDetailTextView)).getText().toString();
        // endsWith is used because text precedes the numbers. The month shows as 3 for the stored
        // month 2.
        assertTrue(matrixDetail, matrixDetail.endsWith("Все числа: 15 3 1990 28 10 26 8"));
    }
}
