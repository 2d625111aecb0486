package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

import java.io.File;

/** The add-user and compatibility screens of the older Russian version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyUsersAndCompatibilityTest {

    @Before
    public void freshDatabases() {
        LegacySingletons.reset();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addUserRefusesAnEmptyNameAndSavesAFilledOne() {
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddUserActivity.class).putExtra("CheckAddUser", "menu")).setup().get();
        UsersDatabaseOld db = UsersDatabaseOld.getInstance(activity);
        int before = db.getUsers().size();

        AddUserActivity.applyBirthDate(activity, 1990, 2, 15);
        ((RadioButton) activity.findViewById(R.id.chbFemale)).setChecked(true);
        activity.findViewById(R.id.saveUser).performClick();
        assertEquals(before, db.getUsers().size());
        assertFalse(activity.isFinishing());
        assertEquals(ContextCompat.getColor(activity, R.color.hint_alert_color), activity.nameInput.getCurrentHintTextColor());

        activity.nameInput.setText("Анна");
        activity.surnameInput.setText("Иванова");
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

    @Test
    public void compatibilityOfTwoStoredUsersIsCalculatedAndKeptInTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        UsersDatabaseOld db = UsersDatabaseOld.getInstance(app);
        int anna = (int) db.addUser("Анна", "", "", 15, 2, 1990, "drawable/user_icon_female", 0);
        int ivan = (int) db.addUser("Иван", "", "", 1, 4, 1988, "drawable/user_icon_male", 1);
        User user1 = db.getUser(anna);
        User user2 = db.getUser(ivan);

        // the texts database the app ships: the zodiac compatibility of the two signs
        String[] signs = app.getResources().getStringArray(R.array.zodiacs);
        File texts = app.getDatabasePath("numerology.sqlite");
        texts.getParentFile().mkdirs();
        SQLiteDatabase t = SQLiteDatabase.openOrCreateDatabase(texts, null);
        t.execSQL("CREATE TABLE horoscope_compatibility (sign1 TEXT, sign2 TEXT, percent TEXT, description TEXT)");
        t.execSQL("INSERT INTO horoscope_compatibility VALUES (?, ?, '80', 'A good pair')", new Object[]{
                signs[Integer.parseInt(user1.horoscopeZodiac()) - 1], signs[Integer.parseInt(user2.horoscopeZodiac()) - 1]});
        t.close();

        CompatibilityActivity activity = Robolectric.buildActivity(CompatibilityActivity.class,
                new Intent(app, CompatibilityActivity.class).putExtra("idcurrent", anna).putExtra("idparent", ivan)
                        .putExtra("USER_ID", anna)).setup().get();

        assertEquals("80", text(activity, R.id.txvPercent));
        BioCompatibility.DescriptionCompatibility bio = BioCompatibility.computeBioCompatibility(user1, user2, app);
        assertEquals(Math.round(bio.valuePhysic), ((ProgressBar) activity.findViewById(R.id.pbPhysicMain)).getProgress());
        assertEquals(Math.round(bio.valueEmotional), ((ProgressBar) activity.findViewById(R.id.pbEmotionalMain)).getProgress());

        UserPair stored = null;
        for (UserPair pair : db.getUserPairs()) {
            if (pair.getUser1().getId() == anna && pair.getUser2().getId() == ivan) {
                stored = pair;
            }
        }
        assertNotNull(stored);
        assertEquals(80, stored.getPercent());

        CompatibilityHistoryActivity history = Robolectric.buildActivity(CompatibilityHistoryActivity.class).setup().get();
        assertTrue(((ListView) history.findViewById(R.id.lvLastCompatibility)).getAdapter().getCount() >= 1);

        RateCompabilityActivity rates = Robolectric.buildActivity(RateCompabilityActivity.class,
                new Intent(app, RateCompabilityActivity.class).putExtra("USER_ID", anna)).setup().get();
        assertEquals("Анна", text(rates, R.id.rate_name));
        RecyclerView list = rates.findViewById(R.id.users_list);
        assertEquals(db.getUsers().size() - 1, list.getAdapter().getItemCount());
    }
}
