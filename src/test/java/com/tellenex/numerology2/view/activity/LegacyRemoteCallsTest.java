/*
 * Exercises screens that make remote calls, pointing them at a local BackendServer through the
 * BackendConfig system property. Each test resets LegacySingletons, starts the server and sets the
 * property before any activity is built; teardown clears the property and stops the server.
 * Replies arrive asynchronously, so await polls a condition in real time while advancing the
 * Robolectric main looper. asked matches the server's recorded request lines by prefix. The tests
 * cover horoscope text, news likes, name votes and rating, feedback, the moon day, referral counts
 * and the moon-day audio request.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.network.BackendConfig;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.model.NewsModel;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;
import com.tellenex.standin.BackendServer;

import e.i.b.f.x.y;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The older screens' remote calls, each family answered by the stand-in backend through BackendConfig. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyRemoteCallsTest {

    /**
     * One server per test, created in standIn and stopped in stop; its url is what
     * BackendConfig.PROPERTY carries.
     */
    private BackendServer server;
    private Application app;
    private AppSettings settings;

    @Before
    public void standIn() throws Exception {
        LegacySingletons.reset();
        server = new BackendServer().start(0);
        // The property must be set before any activity is built, so the screens under test send
        // their requests to this server.
        System.setProperty(BackendConfig.PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        settings = AppSettings.getInstance(app);
        // commit writes synchronously, so screens built right after already read the flag.
        settings.preferences.edit().putBoolean("check_lang", true).commit();
    }

    @After
    public void stop() {
        // Clearing the property keeps a later test from inheriting this server's url after the
        // server is stopped.
        System.clearProperty(BackendConfig.PROPERTY);
        server.stop();
    }

    /** Waits for the answer; the fake clock moves along, for the players' timed work. */
    private void await(String what, BooleanSupplier done) throws InterruptedException {
        // Each pass checks the condition, advances the main looper by 20 ms of fake time and
        // sleeps 20 ms of real time. After 15 s of wall clock it fails, and the message lists
        // every request the server saw.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("no " + what + "; asked: " + server.requests());
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private boolean asked(String request) {
        // Holds the lock of the returned list for the whole stream, so a request recorded
        // meanwhile cannot interleave with the iteration. This assumes requests() returns the same
        // list object each call.
        synchronized (server.requests()) {
            // A prefix match: "POST /mobile" is also satisfied by "POST /mobile/names_vote", which
            // is why the names post is checked with an exact contains in the vote test.
            return server.requests().stream().anyMatch(r -> r.startsWith(request));
        }
    }

    /**
     * Returns the first adapter item whose string form starts with the name plus a space, such as
     * "Ольга — 16" for "Ольга". It returns null when there is no adapter yet or no match, which
     * keeps await polling.
     */
    private static String row(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            String row = String.valueOf(list.getAdapter().getItem(i));
            if (row.startsWith(name + " ")) return row;
        }
        return null;
    }

    @Test
    public void horoscopeAndNewsLikesFromTheHoroscopeServer() throws Exception {
        // The returned row id is cast to int to serve as the "userId" extra.
        int anna = (int) UsersDatabaseOld.getInstance(app).addUser("Анна", "", "", 15, 2, 1990, "drawable/user_icon_female", 0);
        HoroscopeActivity horoscope = Robolectric.buildActivity(HoroscopeActivity.class,
                new Intent(app, HoroscopeActivity.class).putExtra("userId", anna)).setup().get();
        // The horoscope text arrives asynchronously, so the assertions wait until todayText is
        // non-empty.
        await("horoscope", () -> horoscope.todayText.getText().length() > 0);
        // Pisces' line of the stand-in's texts
        assertTrue(horoscope.todayText.getText().toString().startsWith("Сны подскажут полезное"));
        assertTrue(asked("POST /mobile"));

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent(app, NewsActivity.class)
                .putExtra("NewsModel", new NewsModel(1, "Full moon", "Tonight", "", "", "standart", 12, 2, null))).setup().get();
        news.findViewById(R.id.item_news_like).performClick();
        TextView likes = news.findViewById(R.id.textView_count_like);
        // The like count must reach "13" before the dislike count is read; that count is expected
        // to stay "2".
        await("news counts", () -> likes.getText().toString().equals("13"));
        assertEquals("2", ((TextView) news.findViewById(R.id.textView_count_dislike)).getText().toString());
    }

    @Test
    public void namesRatingCountsANewUsersNameAndAVoteAndFeedbackIsSent() throws Exception {
        y.copyBundledDatabase(app, "numerology"); // the texts database, as the start screen copies it: its names
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class,
                new Intent(app, AddUserActivity.class).putExtra("CheckAddUser", "menu")).setup().get();
        AddUserActivity.applyBirthDate(add, 1990, 2, 15);
        ((RadioButton) add.findViewById(R.id.chbFemale)).setChecked(true);
        add.nameInput.setText("Ольга");
        // Saving the user is what sends the name, later expected as "POST /mobile/names".
        add.findViewById(R.id.saveUser).performClick();

        SelectedNamesDetailsActivity details = Robolectric.buildActivity(SelectedNamesDetailsActivity.class,
                new Intent(app, SelectedNamesDetailsActivity.class)
                        .putIntegerArrayListExtra("com.tellenex.numerology2.selectname.holy.NAMES", new ArrayList<>(Arrays.asList(3)))
                        .putIntegerArrayListExtra("com.tellenex.numerology2.selectname.holy.RATING", new ArrayList<>(Arrays.asList(27)))).setup().get();
        // The upvote sends the vote request; the test waits below for both it and the names post.
        details.upvoteButton.performClick();
        await("name and vote", () -> asked("POST /mobile/names_vote") && server.requests().contains("POST /mobile/names"));

        // The phone is online: offline, the rating screen says so and closes.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        // Builds capabilities with NET_CAPABILITY_INTERNET and attaches them to the active network
        // through the ConnectivityManager shadow.
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        RateNameActivity rating = Robolectric.buildActivity(RateNameActivity.class).setup().get();
        // Both lists fill asynchronously, so the test waits until each one holds its row before
        // comparing the exact text.
        await("names rating", () -> row(rating.femaleList, "Ольга") != null && row(rating.maleList, "Иван") != null);
        assertEquals("Ольга — 16", row(rating.femaleList, "Ольга"));
        assertEquals("Иван — 28", row(rating.maleList, "Иван"));

        // a name the texts database does not know: the screen offers to send it
        settings.setUserId((int) UsersDatabaseOld.getInstance(app).addUser("Зоя", "", "", 1, 0, 1991, "drawable/user_icon_female", 0));
        MeaningOfNameActivity meaning = Robolectric.buildActivity(MeaningOfNameActivity.class).setup().get();
        ((EditText) meaning.findViewById(R.id.edt_name)).setText("Зоя");
        ((EditText) meaning.findViewById(R.id.edt_email)).setText("zoya@example.org");
        meaning.findViewById(R.id.but_submit).performClick();
        // The your_review_send toast is the sign that the feedback reply arrived.
        await("feedback answer", () -> app.getString(R.string.your_review_send).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked("POST /mobile/feedback"));
    }

    @Test
    public void startScreenGetsTheLunarDayAndReferralScreenTheFriendsJoined() throws Exception {
        // The activity is only created, not set up, so no lifecycle callbacks run; loadMoonDay is
        // called directly. The stored moon day must equal y.moonDay for the current Calendar.
        Robolectric.buildActivity(SplashActivity.class).get().loadMoonDay();
        await("moon day", () -> !settings.getMoonDay().isEmpty());
        assertEquals(String.valueOf(y.moonDay(Calendar.getInstance())), settings.getMoonDay());
        assertTrue(asked("GET /moonday"));

        // device_id is committed before the referral screen is built, so its request carries
        // "?device=referral-demo-1".
        settings.preferences.edit().putString("device_id", "referral-demo-1").commit();
        ReferralLinkActivity referral = Robolectric.buildActivity(ReferralLinkActivity.class).setup().get();
        await("referral count", () -> referral.firstFriendJoined);
        assertTrue(asked("GET /referral?device=referral-demo-1"));
    }

    @Test
    public void lunarDayRecordingIsAskedOfTheStandInAndItsAbsenceTold() throws Exception {
        MoonDayActivity moon = Robolectric.buildActivity(MoonDayActivity.class).setup().get();
        // The player menu item asks for the day's audio by moon day id followed by "_". The
        // connection_error toast is awaited as the screen's report of the failed request.
        shadowOf(moon).clickMenuItem(R.id.moonday_player);
        await("player error", () -> app.getString(R.string.connection_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked("GET /audio/moon_day/" + moon.getMoonday().getId() + "_"));
    }
}
