/*
 * Checks that the palmistry and moon-day screens read their texts from the database
 * SplashActivity.initDatabases copies. The check_lang flag is committed first, then the splash
 * activity is created without setup, and initDatabases is called directly. PalmistryResultActivity
 * gets only the "life" and "brak" extras; the test compares the views that hold those two lines'
 * texts. The moon-day page must contain the lunar-day label.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.palmistry.PalmistryResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The texts database the app ships (assets/numerology.sqlite), copied as the start screen does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyTextsDatabaseTest {

    @Test
    public void descriptionsComeFromTheShippedTextsDatabase() {
        // This class has no @Before, so the reset happens at the start of the test itself.
        LegacySingletons.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).preferences.edit().putBoolean("check_lang", true).commit();
        // Only created, not set up, so only the database copy runs and no splash lifecycle work.
        Robolectric.buildActivity(SplashActivity.class).get().initDatabases();

        PalmistryResultActivity palm = Robolectric.buildActivity(PalmistryResultActivity.class,
                new Intent(app, PalmistryResultActivity.class).putExtra("life", 0).putExtra("brak", 2)).setup().get();
        LinearLayout list = palm.findViewById(R.id.palm_result_list);
        // hand, then each line's title and text
        assertEquals("Длинная ровная линия жизни: крепкое здоровье и запас сил.", ((TextView) list.getChildAt(3)).getText().toString());
        // Index 11 holds the text for "brak" value 2.
        assertEquals("Несколько линий: много сильных привязанностей.", ((TextView) list.getChildAt(11)).getText().toString());

        MoonDayActivity moon = Robolectric.buildActivity(MoonDayActivity.class).setup().get();
        assertTrue(((TextView) moon.findViewById(R.id.moonday_page_text)).getText().toString().contains(" лунный день: "));
    }
}
