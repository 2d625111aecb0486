/*
 * Checks that every alternative horoscope screen opens for the current user without finishing and
 * shows a sign in p_number. Before each test, a user born with day 15, month argument 2 and year
 * 1990 is stored and made current in the app settings, with check_lang set. Each screen is then
 * built with no extras and takes that user from the settings. Two screens are checked against
 * exact signs and the rest only for non-empty text; a second test switches the current user to
 * check the Indian horoscope for another date.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeChineseActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeDruidsActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeEgyptianActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeFlowersActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeGreeceActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeIndeanActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeIndianActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeJapaneeseActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeMayanActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeNartActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeSlavicActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeTurkActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeVikingActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeZodiakActivity;
import com.tellenex.numerology2.view.activity.horoscopes.HoroscopeZoroastrianActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The alternative horoscopes, opened by intent for the current user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyHoroscopesTest {

    @Before
    public void currentUser() {
        // Resets the shared singletons so the user added below is the only setup carried into the
        // test.
        LegacySingletons.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance(app);
        // check_lang is set before any screen is built; apply updates the in-memory preferences at
        // once, so reads in the same process see it.
        settings.preferences.edit().putBoolean("check_lang", true).apply();
        // Month argument 2 is March, so the user is born on 15 March 1990.
        int id = (int) UsersDatabaseOld.getInstance(app).addUser("Анна", "Иванова", "Петровна", 15, 2, 1990, "drawable/user_icon_female", 0);
        // Screens find the user through this setting, not through an intent extra.
        settings.setUserId(id);
    }

    private static String sign(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // A screen that finishes during setup fails here, with its class name as the message.
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        // Every screen is expected to show its sign in a view with id p_number.
        return ((TextView) activity.findViewById(R.id.p_number)).getText().toString();
    }

    @Test
    public void everyHoroscopeShowsTheSignOfTheBirthDate() {
        // 15 March falls in the zodiac sign shown as Рыбы.
        assertEquals("Рыбы", sign(HoroscopeZodiakActivity.class));
        // 1990 is a year of the Horse; the light theme shows the European (Chinese-calendar) sign
        assertEquals("Лошадь", sign(HoroscopeChineseActivity.class));
        for (Class<? extends Activity> screen : java.util.Arrays.asList(HoroscopeDruidsActivity.class,
                HoroscopeEgyptianActivity.class, HoroscopeFlowersActivity.class, HoroscopeGreeceActivity.class,
                HoroscopeIndeanActivity.class, HoroscopeIndianActivity.class, HoroscopeJapaneeseActivity.class,
                HoroscopeMayanActivity.class, HoroscopeNartActivity.class, HoroscopeSlavicActivity.class,
                HoroscopeTurkActivity.class, HoroscopeVikingActivity.class, HoroscopeZoroastrianActivity.class)) {
            // For the remaining screens only a non-empty sign is required, with the class name as
            // the failure message.
            assertFalse(screen.getSimpleName(), sign(screen).isEmpty());
        }
    }

    @Test
    public void theIndianHoroscopeOfABirthOnOctoberFifteenthShowsChitra() {
        Application app = RuntimeEnvironment.getApplication();
        // Month argument 9 is October. This second user replaces the one from setup as current
        // before the screen is built.
        int id = (int) UsersDatabaseOld.getInstance(app).addUser("Ольга", "", "", 15, 9, 1992, "drawable/user_icon_female", 0);
        AppSettings.getInstance(app).setUserId(id);
        assertEquals("Читра", sign(HoroscopeIndianActivity.class));
    }
}
