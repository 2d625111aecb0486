package com.tellenex.numerology2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.HoroscopeScreenType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens opened the way the app reaches them (a numia://navigate deep link, or MainActivity.loadMessages
 * with the bundle the caller builds), for a returning user (AppLauncher.returningUser) or a new one, against
 * the stand-in backend.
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

    /** The app's settings and flags outlive the test's application: the next test starts as a new install. */
    @After
    public void signOut() {
        AppSettings.instance.clearUserData();
        FeatureFlags.transitionStarted = false;
    }

    /** Starts the app (with the link) and opens the screen; returns [destination, texts...] once the app has settled. */
    private static List<String> open(String link, HoroscopeScreenType screen, Bundle args, boolean profile) throws Exception {
        if (profile) AppLauncher.returningUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW);
        if (link != null) intent.setData(Uri.parse(link));
        try (ActivityController<MainActivity> c = AppLauncher.start(intent)) {
            if (screen != null) c.get().loadMessages(screen, args, null);
            String destination = AppLauncher.settle(c.get());
            List<String> shown = AppLauncher.visibleTexts(c.get().getWindow().getDecorView());
            shown.add(0, destination);
            return shown;
        }
    }

    @Test
    public void compatibilityAndBiorhythmsOpenFromTheirLinks() throws Exception {
        // A returning user's plain start ends on home; a start with a link ends on the linked screen.
        assertEquals("homeFragment", open(null, null, null, true).get(0));
        List<String> compatibility = open("numia://navigate/COMPATIBILITY", null, null, true);
        assertEquals("compatibilityFragment", compatibility.get(0));
        assertTrue(compatibility.toString(), compatibility.contains("Compatibility"));
        List<String> bio = open("numia://navigate/BIORYTHMS", null, null, true);
        assertEquals("biorythmsFragment", bio.get(0));
        assertTrue(bio.toString(), bio.containsAll(List.of("Physical", "Emotional", "Intellectual")));
        // The hub shows the user's numbers: Anna's number of fate, 1+4+0+3+1+9+9+0 = 27, 2+7 = 9
        List<String> numerology = open("numia://navigate/NUMEROLOGY", null, null, true);
        assertEquals("numerologyFragment", numerology.get(0));
        assertTrue(numerology.toString(), numerology.indexOf("Number of fate") > 0);
        assertEquals("9", numerology.get(numerology.indexOf("Number of fate") - 1));
    }

    @Test
    public void magicBallIsRestrictedUntilTheProfileHasAServerId() throws Exception {
        // A new user's start: the link is refused (the splash leads to onboarding, unless this process began it before).
        assertNotEquals("magicBallFragment", open("numia://navigate/MAGIC_BALL", null, null, false).get(0));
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
