package com.tellenex.numerology2;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.tellenex.database.di.DatabaseInjector;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.HoroscopeScreenType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens opened the way the app reaches them (a numia://navigate deep link, or MainActivity.loadMessages
 * with the bundle the caller builds), with a stored profile (server id and main user row), against the
 * stand-in backend. The splash's move to onboarding is taken as already done (FeatureFlags), as after a first run.
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class ScreenRoutesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** Opens the screen and returns [destination, texts...] after two seconds of the app's clock. */
    private static List<String> open(String link, HoroscopeScreenType screen, Bundle args, boolean profile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.initWorkManager(app);
        FeatureFlags.transitionStarted = true;
        if (profile) {
            AppSettings.instance.setUserServerId(42);
            DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO user_table (id,name,day,month,year,sex,city_name,birth_hour,birth_minute) VALUES (?,?,?,?,?,?,?,?,?)",
                    new Object[]{0, "Anna", 14, 3, 1990, 2, "Moscow", 12, 30});
        }
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW);
        if (link != null) intent.setData(Uri.parse(link));
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            if (screen != null) c.get().loadMessages(screen, args, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppLauncher.ScreenWatcher watcher = new AppLauncher.ScreenWatcher(c.get(), null);
            List<String> shown = AppLauncher.visibleTexts(c.get().getWindow().getDecorView());
            shown.add(0, watcher.screen());
            return shown;
        }
    }

    @Test
    public void compatibilityAndBiorhythmsOpenFromTheirLinks() throws Exception {
        List<String> compatibility = open("numia://navigate/COMPATIBILITY", null, null, true);
        assertEquals("compatibilityFragment", compatibility.get(0));
        assertTrue(compatibility.toString(), compatibility.contains("Compatibility"));
        List<String> bio = open("numia://navigate/BIORYTHMS", null, null, true);
        assertEquals("biorythmsFragment", bio.get(0));
        assertTrue(bio.toString(), bio.containsAll(List.of("Physical", "Emotional", "Intellectual")));
    }

    @Test
    public void magicBallIsRestrictedUntilTheProfileHasAServerId() throws Exception {
        assertEquals("splashFragment", open("numia://navigate/MAGIC_BALL", null, null, false).get(0));
        assertEquals("magicBallFragment", open("numia://navigate/MAGIC_BALL", null, null, true).get(0));
    }

    @Test
    public void profileChooseUserAndExpertOpen() throws Exception {
        assertEquals("profileFragment", open("numia://navigate/PROFILE_SETTINGS", null, null, true).get(0));
        assertEquals("chooseUserFragment", open("numia://navigate/CHOOSE_USER", null, null, true).get(0));
        List<String> expert = open("numia://navigate/EXPERT_PROFILE?expert_profile_id=5011", null, null, true);
        assertEquals("expertProfileFragment", expert.get(0));
        assertEquals("sonnikFragment", open("numia://navigate/SONNIK", null, null, true).get(0));
        Bundle article = new Bundle();
        article.putInt("articleId", 201);
        assertEquals("articleFragment", open(null, HoroscopeScreenType.ARTICLE, article, true).get(0));
    }
}
