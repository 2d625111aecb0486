package com.tellenex.numerology2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import unnamed.AppSettings;
import unnamed.HoroscopeScreenType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen groups of tarot, research, articles, settings, palmistry, the dream book and the
 * compatibility result, opened the way the app reaches them (a numia://navigate link, or
 * MainActivity.loadMessages with the bundle the caller builds), for a returning user (AppLauncher.returningUser:
 * the profile stored and signed in at the stand-in backend, as a first run leaves it).
 * Frames are drawn only as the app's clock moves (ShadowChoreographer paused, as on a phone): screens
 * with endless view animations (the tarot's timer logo, blinking separators) would otherwise keep
 * Robolectric's idle from ever ending.
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class ScreenGroupsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** The app's settings outlive the test's application: the next test starts as a new install. */
    @After
    public void signOut() {
        AppSettings.instance.clearUserData();
    }

    /** The returning user's account at the stand-in (token, profileId): the profile the app signed in. */
    static JsonObject account() throws Exception {
        AppLauncher.returningUser();
        JsonObject account = new JsonObject();
        account.addProperty("token", AppSettings.instance.getStoredValue());
        account.addProperty("profileId", AppSettings.instance.getUserServerId());
        return account;
    }

    /**
     * Opens the screen for the returning user, runs the input on it, and returns [destination, texts...] once
     * the texts hold all of expected (the backend answers on the network's own threads: the app's clock and the
     * real one both run, up to ten seconds of real time).
     */
    static List<String> open(String link, HoroscopeScreenType screen, Bundle args, Consumer<MainActivity> input,
                                     String... expected) throws Exception {
        ShadowChoreographer.setPaused(true);
        AppLauncher.returningUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW);
        if (link != null) intent.setData(Uri.parse(link));
        try (ActivityController<MainActivity> c = AppLauncher.start(intent)) {
            if (screen != null) c.get().loadMessages(screen, args, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (input != null) {
                input.accept(c.get());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            long end = System.currentTimeMillis() + 10_000;
            while (true) {
                List<String> shown = AppLauncher.visibleTexts(c.get().getWindow().getDecorView());
                shown.add(0, new AppLauncher.ScreenWatcher(c.get(), null).screen());
                if (shown.containsAll(List.of(expected)) || System.currentTimeMillis() > end) return shown;
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
        }
    }

    @Test
    public void coinShopOpensFromItsLinkWithItsOffersAndTheStoreBuysNothing() throws Exception {
        // BUY_CURRENCY's link; an offer chosen and Done go to the store, which the billing stand-in answers unpaid.
        String[] offers = {"Coins", "100 coins", "500 coins", "1000 coins"};
        List<String> shown = open("numia://navigate/buy-currency", null, null, activity -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((android.view.ViewGroup) activity.findViewById(R.id.buy_currency_offers_list)).getChildAt(1).performClick();
            activity.findViewById(R.id.btn_next).performClick();
        }, offers);
        assertEquals("buyCurrencyFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of(offers)));
        assertTrue(!unnamed.BillingComponentHolder.billingComponent.billingState().isPremium);
    }

    @Test
    public void articleFromTheFeedShowsItsBodyFromTheBackend() throws Exception {
        // NumiaClubFragment.openArticle's arguments: the article is loaded by its unique id.
        Bundle args = new Bundle();
        args.putString("articleUniqueId", "moon-phases");
        args.putInt("articleId", 201);
        String[] body = {"How the Moon's phases shape the week", "The growing Moon favours beginnings, the waning Moon favours finishing."};
        List<String> shown = open(null, HoroscopeScreenType.ARTICLE, args, null, body);
        assertEquals("articleFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of(body)));
    }

    @Test
    public void dreamBookFindsTheTypedWord() throws Exception {
        String water = "Clear water foretells calm days; muddy water, worries that will pass.";
        List<String> shown = open("numia://navigate/SONNIK", null, null, activity -> {
            EditText field = activity.findViewById(R.id.etSonnik);
            field.setText("water");
            activity.findViewById(R.id.btn_search).performClick();
        }, water);
        assertEquals("sonnikFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains(water));
    }

    @Test
    public void tarotAndPalmistryOpenFromTheirLinks() throws Exception {
        String title = RuntimeEnvironment.getApplication().getString(R.string.tarot_cards_title);
        List<String> tarot = open("numia://navigate/TAROT", null, null, null, title);
        assertEquals("tarotFragment", tarot.get(0));
        assertTrue(tarot.toString(), tarot.contains(title));
        assertEquals("tarotUnlockedCardFragment", open("numia://navigate/TAROT_DETAILS", null, null, null).get(0));
        List<String> palmistry = open("numia://navigate/PALMISTRY", null, null, null, "Palmistry");
        assertEquals("palmistryFragment", palmistry.get(0));
        assertTrue(palmistry.toString(), palmistry.contains("Palmistry"));
        assertEquals("palmistryScanHandFragment", open("numia://navigate/PALMISTRY_SCAN_HAND", null, null, null).get(0));
    }

    @Test
    public void tarotShowsTheTappedCardOfTheDayFromTheBackendAndItsDetailsShowIt() throws Exception {
        // The stand-in's cards (its data file, English): the tapped card of the day shows its name and text,
        // and is the day's card that the details show; then another card.
        List<List<String>> cards = new ArrayList<>();
        try (InputStream in = ScreenGroupsTest.class.getClassLoader().getResourceAsStream("standin/tarot.json")) {
            for (com.google.gson.JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("items")) {
                JsonObject card = e.getAsJsonObject();
                cards.add(List.of(card.getAsJsonObject("name").get("en").getAsString(),
                        card.getAsJsonObject("description").get("en").getAsString()));
            }
        }
        List<String> before = List.of();
        for (int view : new int[]{R.id.card1, R.id.card3}) {
            List<String> shown = open("numia://navigate/TAROT", null, null, activity -> {
                // The day's cards come over the network: a tap before they arrive does nothing, as on a phone.
                long end = System.currentTimeMillis() + 10_000;
                while (System.currentTimeMillis() < end && cards.stream().noneMatch(
                        AppLauncher.visibleTexts(activity.getWindow().getDecorView())::containsAll)) {
                    activity.findViewById(view).performClick();
                    try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                }
            });
            assertEquals("tarotFragment", shown.get(0));
            List<String> card = cards.stream().filter(shown::containsAll).findFirst().orElseThrow(() -> new AssertionError(shown));
            List<String> details = open("numia://navigate/TAROT_DETAILS", null, null, null, card.toArray(new String[0]));
            assertEquals("tarotUnlockedCardFragment", details.get(0));
            assertTrue(details.toString(), details.containsAll(card) && !card.equals(before));
            before = card;
        }
    }

    @Test
    public void expertProfileShowsTheExpertsAboutTextFromTheBackend() throws Exception {
        // The chat's avatar tap passes the expert's id (the stand-in's expert 11).
        String about = "Astrologer and numerologist.";
        List<String> shown = open("numia://navigate/EXPERT_PROFILE?expert_profile_id=11", null, null, null, about);
        assertEquals("expertProfileFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains(about));
    }

    @Test
    public void expertReviewsPageListsTheReviewsFromTheBackend() throws Exception {
        // A review the user sent to the stand-in's expert 11 shows on the profile's reviews page (its second tab).
        String text = "Precise and kind, thank you.";
        try (InputStream in = new URL(System.getProperty("numerology.backend.url") + "send_review?expertId=11&rating=5&token="
                + account().get("token").getAsString() + "&text=" + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8)).openStream()) {
            in.readAllBytes();
        }
        List<String> shown = open("numia://navigate/EXPERT_PROFILE?expert_profile_id=11", null, null,
                activity -> ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false),
                "Anna:", text);
        assertEquals("expertProfileFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("Anna:", text)));
    }

    @Test
    public void settingsGalleryAndCompatibilityResultOpen() throws Exception {
        List<String> settings = open("numia://navigate/SETTINGS", null, null, null, "Profile");
        assertEquals("settingsFragment", settings.get(0));
        assertTrue(settings.toString(), settings.contains("Profile"));
        // The expert chat's picture tap: ExpertFragment's arguments.
        Bundle gallery = new Bundle();
        gallery.putBoolean("is_draft", false);
        gallery.putInt("selected_img_id", 1);
        assertEquals("galleryFragment", open(null, HoroscopeScreenType.GALLERY, gallery, null).get(0));
        assertEquals("compatibilityResultFragment", open("numia://navigate/COMPATIBILITY_RESULT", null, null, null).get(0));
    }

    @Test
    public void settingsShowTheStoredProfileAndWriteUsMailsSupport() throws Exception {
        // Opened by its link: the profile row shows the stored main user; "write to us" opens the e-mail.
        Intent[] mail = new Intent[1];
        List<String> shown = open("numia://navigate/SETTINGS", null, null, activity -> {
            // The stored profile comes from the database's thread: the row shows it, then "write to us" is tapped.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                    && !AppLauncher.visibleTexts(activity.getWindow().getDecorView()).contains("Anna"); ) {
                try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            activity.findViewById(R.id.writeUsContainer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            mail[0] = shadowOf(activity).getNextStartedActivity();
        }, "Anna");
        assertTrue(shown.toString(), shown.contains("Anna"));
        // The card's birth date and time: the stored 14 March 1990, 12:30.
        assertTrue(shown.toString(), shown.contains("14 March 1990\n12:30"));
        assertEquals(Intent.ACTION_SENDTO, mail[0].getAction());
        assertEquals("Support request (Anna, user " + account().get("profileId").getAsInt() + ")", mail[0].getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void magicBallAnswersWhenThePhoneIsShakenAfterTheQuestion() throws Exception {
        // The phone's accelerometer: the screen registers its shake detector for it on resume.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        List<String> answer = new ArrayList<>();
        List<String> shown = open("numia://navigate/MAGIC_BALL", null, null, activity -> {
            // The question asked, the phone is shaken: strong readings every 20 ms for a second.
            for (int i = 0; i < 50; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[]{30f, 30f, 30f}).setTimestamp(i * 20_000_000L).build());
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The answer shows in the ball's overlay window, beside the activity's.
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                if (root != activity.getWindow().getDecorView()) answer.addAll(AppLauncher.visibleTexts(root));
            }
        });
        assertEquals("magicBallFragment", shown.get(0));
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> answers = new ArrayList<>();
        for (int id : new int[]{R.array.mball_prediction_positive, R.array.mball_prediction_negative, R.array.mball_prediction_neutral}) {
            answers.addAll(Arrays.asList(res.getStringArray(id)));
        }
        assertEquals(answer.toString(), 1, answer.size());
        assertTrue(answer.get(0), answers.contains(answer.get(0)));
    }
}
