package com.tellenex.numerology2;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import unnamed.AppSettings;
import unnamed.HoroscopeScreenType;

import static com.tellenex.numerology2.ScreenGroupsTest.account;
import static com.tellenex.numerology2.ScreenGroupsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7's research results, city picker and unlimited chat, opened as the app reaches them, for
 * ScreenGroupsTest's returning user (its set-up and its way of opening a screen).
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class MoreScreensTest {
    @BeforeClass
    public static void backend() throws Exception {
        ScreenGroupsTest.backend();
    }

    /** The app's settings outlive the test's application: the next test starts as a new user. */
    @After
    public void signOut() {
        AppSettings.instance.clearUserData();
    }

    /** Turns the app's looper while the network's threads answer, until done or ten seconds. */
    private static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The shown view whose text is text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void orderedResearchOpensFromItsResultLink() throws Exception {
        // The research ordered (and paid) at the backend; the push's link names it and its topic (14: natal chart).
        URL order = new URL(System.getProperty("numerology.backend.url") + "create_research_order?topic_id=1&transaction_id=t1&token="
                + account().get("token").getAsString());
        int id;
        try (InputStream in = order.openStream()) {
            id = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("researchId").getAsInt();
        }
        String text = "Your numbers point to patience and a clear plan.";
        List<String> shown = open("numia://research-result?rid=" + id + "&tid=1", null, null, null, text);
        assertEquals("researchResultFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains(text));
        // Natal-chart researches (topic 14) ordered in two languages: the natal result shows each one's text
        for (String lang : new String[]{"en", "es"}) {
            try (InputStream in = new URL(System.getProperty("numerology.backend.url") + "create_research_order?topic_id=14&transaction_id=n-"
                    + lang + "&lang=" + lang + "&token=" + account().get("token").getAsString()).openStream()) {
                id = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("researchId").getAsInt();
            }
            String natalText = lang.equals("en") ? text : "Tus números hablan de paciencia y un plan claro.";
            List<String> natal = open("numia://research-result?rid=" + id + "&tid=14", null, null, null, natalText);
            assertEquals("natalChartResearchResultFragment", natal.get(0));
            assertTrue(natal.toString(), natal.contains(natalText));
        }
        // An instant research (the stand-in's first) by the id its card passes
        Bundle instant = new Bundle();
        instant.putInt("researchId", 1);
        List<String> instantShown = open(null, HoroscopeScreenType.RESEARCH_RESULTS_INSTANT, instant, null,
                "A calm week for steady steps.");
        assertEquals("instantResearchResultFragment", instantShown.get(0));
        assertTrue(instantShown.toString(), instantShown.contains("A calm week for steady steps."));
    }

    @Test
    public void researchTopicChosenOnTheResearchTabOpensItsShopThenItsChoiceOfPeople() throws Exception {
        // A one-person topic leads to the choice of the person, the pair topic (1) to the choice of two people.
        String[][] topics = {{"Career and money", "Where your numbers lead at work.", "researchChooseUserFragment", "Anna"},
                {"Personal forecast", "The year ahead by your numbers.", "researchChooseUsersPairFragment"}};
        for (String[] topic : topics) {
            List<String> shop = new java.util.ArrayList<>();
            List<String> shown = open("numia://navigate/HOME", null, null, activity -> {
                // The research tab: from the bottom bar, or from the home's researches block
                if (topic == topics[0]) ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_nav_view))
                        .setSelectedItemId(R.id.researchFragment);
                else activity.findViewById(R.id.researchContainer).performClick();
                waitFor(() -> find(activity.getWindow().getDecorView(), topic[0]) != null);
                View card = find(activity.getWindow().getDecorView(), topic[0]);
                while (!card.isClickable()) card = (View) card.getParent();
                card.performClick();
                waitFor(() -> activity.findViewById(R.id.research_order_cta) != null && find(activity.getWindow().getDecorView(), topic[1]) != null);
                shop.addAll(AppLauncher.visibleTexts(activity.getWindow().getDecorView()));
                activity.findViewById(R.id.research_order_cta).performClick();
            }, java.util.Arrays.copyOfRange(topic, 3, topic.length));
            // The shop shows the chosen topic's title and description
            assertTrue(shop.toString(), shop.containsAll(List.of(topic[0], topic[1])));
            assertEquals(topic[2], shown.get(0));
            assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(topic).subList(3, topic.length)));
        }
    }

    @Test
    public void cityPickedForTheProfileShowsInItsCityField() throws Exception {
        List<String> shown = open("numia://navigate/SETTINGS", null, null, activity -> {
            // The settings' profile row opens the profile; its city field opens the picker; the typed name
            // goes to the geocoder; the found city is tapped.
            activity.findViewById(R.id.profileView).performClick();
            waitFor(() -> activity.findViewById(R.id.cityContainer) != null);
            activity.findViewById(R.id.cityContainer).findViewById(R.id.tvContainer).performClick();
            waitFor(() -> activity.findViewById(R.id.searchInput) != null);
            ((EditText) activity.findViewById(R.id.searchInput)).setText("Madr");
            waitFor(() -> find(activity.getWindow().getDecorView(), "Madrid") != null);
            View city = find(activity.getWindow().getDecorView(), "Madrid");
            while (!city.isClickable()) city = (View) city.getParent();
            city.performClick();
        }, "Madrid, Spain");
        // The field shows the place's full address
        assertEquals("profileFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains("Madrid, Spain"));
    }

    @Test
    public void unlimitedChatShowsTheSentMessageOnceTheBackendHasIt() throws Exception {
        String question = "Will my week be calm?";
        boolean[] sent = new boolean[1];
        List<String> shown = open("numia://navigate/CHAT", null, null, activity -> {
            // The chat opens over the network: a message sent before is refused ("Could not load data"), and the
            // field is emptied when the chat opens; the user types it again and sends it.
            EditText field = activity.findViewById(R.id.messageET);
            waitFor(() -> {
                if (field.length() == 0) field.setText(question);
                activity.findViewById(R.id.btn_send).performClick();
                return find(activity.findViewById(R.id.messagesERV), question) != null;
            });
            // Then the chat's messages are fetched again: the backend's copy replaces the one being sent.
            waitFor(() -> {
                TextView row = find(activity.findViewById(R.id.messagesERV), question);
                return sent[0] = row != null && ((View) row.getParent()).findViewById(R.id.sendingStatus).getVisibility() == View.GONE;
            });
        }, question);
        assertEquals("unlimitedChatFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains(question) && sent[0]);
    }

    @Test
    public void aPictureSentInTheUnlimitedChatShowsInItsListAndOpensInTheGallery() throws Exception {
        int[] fileId = new int[1];
        String[] picture = new String[1];
        List<String> shown = open("numia://navigate/CHAT", null, null, activity -> {
            waitFor(() -> activity.findViewById(R.id.inputField).isShown());
            unnamed.UnlimitedChatFragment chat = unnamed.UnlimitedChatFragment.Companion.getCurrent();
            android.net.Uri picked;
            java.io.File photo = new java.io.File(activity.getCacheDir(), "palm_frame.jpg");
            try (InputStream in = MoreScreensTest.class.getResourceAsStream("/camera/palm_frame.jpg")) {
                java.nio.file.Files.copy(in, photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                picked = androidx.core.content.FileProvider.getUriForFile(activity, "com.tellenex.numerology2.provider", photo);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // The attach button (hidden by the screen, its click still wired) opens the picker; the picked picture
            // is uploaded and sent.
            chat.getBinding().inputField.getBinding().btnAttach.performClick();
            org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
            View[] album = new View[1];
            waitFor(() -> (album[0] = first(chat.getBinding().messagesERV, unnamed.ChatAlbumMessageView.class)) != null);
            List<?> items = chat.getViewModel().getMessagesLiveData().getValue();
            fileId[0] = ((unnamed.ChatMessageItem) items.get(items.size() - 1)).message.getFiles()[0].getId();
            album[0].performClick();
            waitFor(() -> first(activity.getWindow().getDecorView(), com.tellenex.core.view.custom.zoomable.ZoomableDraweeView.class) != null);
            picture[0] = String.valueOf(((com.facebook.drawee.view.DraweeView<?>) first(activity.getWindow().getDecorView(),
                    com.tellenex.core.view.custom.zoomable.ZoomableDraweeView.class)).getController());
        }, "1 of 1");
        assertEquals("galleryFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains("1 of 1"));
        // The gallery shows the sent picture.
        assertTrue(picture[0], fileId[0] > 0 && picture[0].contains("fileId=" + fileId[0]));
    }

    /** The first view of type under v, or null. */
    private static View first(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
