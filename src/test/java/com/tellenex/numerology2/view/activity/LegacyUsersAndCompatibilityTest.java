/*
 * Covers AddUserActivity's validation and saving, birthday alarms set from its edit mode, and
 * CompatibilityActivity's slot selection, gender check, scores, stored pair and history.
 * LegacySingletons is reset before each test. addUser creates users by filling the form and
 * clicking save, and compatibility opens the screen for a pair through its three extras. Tests
 * that need the shipped texts first commit check_lang and call SplashActivity.initDatabases.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.BioCompatibility;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserPair;

import com.tellenex.numerology2.legacy.LegacySingletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;


/** The add-user and compatibility screens of the older Russian version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyUsersAndCompatibilityTest {

    @Before
    public void freshDatabases() {
        LegacySingletons.reset();
    }

    /**
     * Casts the view to TextView, so an id of any other view type throws ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addUserRefusesAnEmptyNameAndSavesAFilledOne() {
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddUserActivity.class).putExtra("CheckAddUser", "menu")).setup().get();
        UsersDatabaseOld db = UsersDatabaseOld.getInstance(activity);
        // The count is taken first, so the test holds whatever users already exist.
        int before = db.getUsers().size();

        AddUserActivity.applyBirthDate(activity, 1990, 2, 15);
        ((RadioButton) activity.findViewById(R.id.chbFemale)).setChecked(true);
        // With the name empty, save adds no user, keeps the screen open and turns the name hint to
        // hint_alert_color.
        activity.findViewById(R.id.saveUser).performClick();
        assertEquals(before, db.getUsers().size());
        assertFalse(activity.isFinishing());
        assertEquals(ContextCompat.getColor(activity, R.color.hint_alert_color), activity.nameInput.getCurrentHintTextColor());

        activity.nameInput.setText("Анна");
        activity.surnameInput.setText("Иванова");
        // The new user is read as the last row of getUsers. Month 2 and day 15 come back exactly
        // as applyBirthDate received them, and the female box gives gender 0.
        activity.findViewById(R.id.saveUser).performClick();
        assertEquals(before + 1, db.getUsers().size());
        User saved = db.getUsers().get(db.getUsers().size() - 1);
        assertEquals("Анна", saved.getName());
        assertEquals("Иванова", saved.getUserSurname());
        assertEquals(15, saved.getBirthDay());
        assertEquals(2, saved.getBirthMonth());
        assertEquals(1990, saved.getBirthYear());
        assertEquals(0, saved.getGender());
        assertTrue(activity.isFinishing());
    }

    /** A user added on the add-user screen as the user fills it in; returns the new user's id. */
    private static int addUser(String name, String surname, int year, int month, int day, boolean female) {
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddUserActivity.class).putExtra("CheckAddUser", "menu")).setup().get();
        add.nameInput.setText(name);
        add.surnameInput.setText(surname);
        // applyBirthDate takes year, month, day in that order.
        AddUserActivity.applyBirthDate(add, year, month, day);
        ((RadioButton) add.findViewById(female ? R.id.chbFemale : R.id.chbMale)).setChecked(true);
        add.findViewById(R.id.saveUser).performClick();
        java.util.List<User> users = UsersDatabaseOld.getInstance(add).getUsers();
        return users.get(users.size() - 1).getId();
    }

    @Test
    public void birthdayRemindersOfAUserSavedWithNotifyTickedRepeatEveryYear() {
        Application app = RuntimeEnvironment.getApplication();
        // Birthday notifications are enabled in the settings before the save that should schedule
        // the alarms.
        com.tellenex.numerology2.settings.AppSettings.getInstance(app).setBirthdayNotificationEnabled(true);
        int anna = addUser("Анна", "Иванова", 1990, 2, 15, true);

        // Saving her on the edit screen with "notify" ticked schedules the reminders of her birthday and of the day before.
        AddUserActivity edit = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(app, AddUserActivity.class).putExtra("user_id", anna)).setup().get();
        edit.notifyCheckBox.setChecked(true);
        edit.findViewById(R.id.saveUser).performClick();

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Exactly two alarms are scheduled. Each repeats every 365 × 24 × 60 × 60 × 1000 =
        // 31,536,000,000 ms, which exceeds the int maximum of 2,147,483,647, hence the long
        // literal.
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            assertEquals(365L * 24 * 60 * 60 * 1000, alarm.getIntervalMs());
        }
    }

    /** The compatibility screen of the pair: its zodiac percent and its Chinese love score. */
    private static CompatibilityActivity compatibility(int woman, int man) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(CompatibilityActivity.class, new Intent(app, CompatibilityActivity.class)
                .putExtra("idcurrent", woman).putExtra("idparent", man).putExtra("USER_ID", woman)).setup().get();
    }

    @Test
    public void tappingTheRightSlotsUserAfterTheLeftSlotWasEmptiedDoesNotPairThemWithThemselves() {
        int anna = addUser("Анна", "Иванова", 1990, 2, 15, true);
        int oleg = addUser("Олег", "Смирнов", 1988, 5, 3, false);
        CompatibilityActivity activity = Robolectric.buildActivity(CompatibilityActivity.class).setup().get();
        ListView list = activity.userList;
        // The rows stay at -1 if an id is not in the list.
        int annaRow = -1;
        int olegRow = -1;
        // Rows are located by user id, since the adapter's order is not fixed by this test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            int id = ((User) list.getAdapter().getItem(i)).getId();
            annaRow = id == anna ? i : annaRow;
            olegRow = id == oleg ? i : olegRow;
        }

        // Anna fills the left slot and Oleg the right; tapping Anna again empties the left slot.
        list.performItemClick(null, annaRow, anna);
        list.performItemClick(null, olegRow, oleg);
        list.performItemClick(null, annaRow, anna);
        assertEquals("", text(activity, R.id.txvName1));
        assertEquals("Олег", text(activity, R.id.txvName2));

        // Tapping Oleg, who holds the right slot, empties it instead of moving him into the left one too.
        list.performItemClick(null, olegRow, oleg);
        assertEquals("", text(activity, R.id.txvName1));
        assertEquals("", text(activity, R.id.txvName2));
        // calcButton is hidden while either slot is empty.
        assertEquals(android.view.View.INVISIBLE, activity.calcButton.getVisibility());
    }

    @Test
    public void twoUsersOfUnknownGenderWithUnknownNamesGetTheGenderErrorInsteadOfAResult() {
        Application app = RuntimeEnvironment.getApplication();
        com.tellenex.numerology2.settings.AppSettings.getInstance(app).preferences.edit().putBoolean("check_lang", true).commit();
        // The texts database is copied so the names table exists for the lookup that fails here.
        Robolectric.buildActivity(SplashActivity.class).get().initDatabases();
        // Friends taken from VK without a sex are stored with gender -1; neither name is in the names table.
        UsersDatabaseOld db = UsersDatabaseOld.getInstance(app);
        // Stores the icon by its full resource name, the form addUser takes.
        String icon = app.getResources().getResourceName(R.drawable.user_icon_unknown);
        int first = (int) db.addUser("Кьярра", "", "", 5, 3, 1990, icon, -1);
        int second = (int) db.addUser("Зиррон", "", "", 9, 8, 1988, icon, -1);
        // The pair count taken before the screen opens must be unchanged afterwards: a gender
        // error stores no pair.
        int pairs = db.getUserPairs().size();

        compatibility(first, second);
        assertEquals(app.getString(R.string.error_not_gender), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(pairs, db.getUserPairs().size());
    }

    @Test
    public void compatibilityOfTwoUsersComesFromTheShippedTextsAndIsKeptInTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        // The older start copies the texts database it ships (assets/numerology.sqlite).
        com.tellenex.numerology2.settings.AppSettings.getInstance(app).preferences.edit().putBoolean("check_lang", true).commit();
        Robolectric.buildActivity(SplashActivity.class).get().initDatabases();
        // The zodiac signs in the comment below hold only if months count from 0. Then month 7 is
        // August, so 7 August is Leo; 11 is December, so 30 December is Capricorn; and 2 is March,
        // so 12 March is Pisces.
        int igor = addUser("Игорь", "Петров", 1969, 11, 30, false);
        int marina = addUser("Марина", "Соколова", 1995, 7, 7, true);
        int zoya = addUser("Зоя", "", 1993, 2, 12, true);

        // Leo and Capricorn (fire and earth), Boar and Rooster; Pisces and Capricorn (water and earth), Rooster and Rooster.
        CompatibilityActivity activity = compatibility(marina, igor);
        // The first pair shows 55 percent and a love score of 60; the second pair shows 75 and 70.
        assertEquals("55", text(activity, R.id.txvPercent));
        assertEquals("60", text(activity, R.id.txtProgressLove));
        assertEquals("Союз требует терпения: вы по-разному смотрите на одни и те же вещи.", ((TextView) activity.findViewById(R.id.txvContent)).getText().toString());
        CompatibilityActivity second = compatibility(zoya, igor);
        assertEquals("75", text(second, R.id.txvPercent));
        assertEquals("70", text(second, R.id.txtProgressLove));
        User user1 = UsersDatabaseOld.getInstance(app).getUser(marina);
        User user2 = UsersDatabaseOld.getInstance(app).getUser(igor);
        // The biorhythm values are recomputed from the stored users, and the progress bars must
        // hold them rounded with Math.round.
        BioCompatibility.DescriptionCompatibility bio = BioCompatibility.computeBioCompatibility(user1, user2, app);
        assertEquals(Math.round(bio.valuePhysic), ((ProgressBar) activity.findViewById(R.id.pbPhysicMain)).getProgress());
        assertEquals(Math.round(bio.valueEmotional), ((ProgressBar) activity.findViewById(R.id.pbEmotionalMain)).getProgress());

        UserPair stored = null;
        // Only the pair stored in this order, the woman first, counts; the last match wins.
        for (UserPair pair : UsersDatabaseOld.getInstance(app).getUserPairs()) {
            if (pair.getUser1().getId() == marina && pair.getUser2().getId() == igor) {
                stored = pair;
            }
        }
        assertNotNull(stored);
        assertEquals(55, stored.getPercent());

        CompatibilityHistoryActivity history = Robolectric.buildActivity(CompatibilityHistoryActivity.class).setup().get();
        // At least two pairs, one from each compatibility screen opened above.
        assertTrue(((ListView) history.findViewById(R.id.lvLastCompatibility)).getAdapter().getCount() >= 2);

        RateCompabilityActivity rates = Robolectric.buildActivity(RateCompabilityActivity.class,
                new Intent(app, RateCompabilityActivity.class).putExtra("USER_ID", marina)).setup().get();
        assertEquals("Марина", text(rates, R.id.rate_name));
        RecyclerView list = rates.findViewById(R.id.users_list);
        // The list holds every user except the rated one, hence the total minus one.
        assertEquals(UsersDatabaseOld.getInstance(app).getUsers().size() - 1, list.getAdapter().getItemCount());
    }
}
