package com.tellenex.numerology2;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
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
 * The research results, city picker and unlimited chat, opened as the app reaches them, for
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
        // A one-person topic leads to the choice of the person (the user chosen, the order button worded), the pair
        // topic (1) to the choice of two people.
        String[][] topics = {{"Personal forecast", "The year ahead by your numbers.", "researchChooseUserFragment", "Anna", "Order a research"},
                {"Couple compatibility", "Two birth dates side by side.", "researchChooseUsersPairFragment"}};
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
    public void researchShopOpenedBeforeTheTopicsAreLoadedShowsTheChosenTopic() throws Exception {
        // The topic card's two steps (the topic chosen, then its shop) before the research tab has loaded the topics
        String[] topic = {"Personal forecast", "The year ahead by your numbers."};
        List<String> shown = open("numia://navigate/HOME", null, null, activity -> {
            activity.getResearchViewModel().selectedTopicId.setValue(4);
            activity.loadMessages(HoroscopeScreenType.RESEARCH_BUY, new Bundle(), null);
        }, topic);
        assertEquals("buyResearchFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of(topic)));
    }

    @Test
    public void myResearchesOfAUserWithNoneShowTheNoContentPlaceholder() throws Exception {
        boolean[] shown = new boolean[2];
        open("numia://navigate/HOME", null, null, activity -> {
            com.google.android.material.bottomnavigation.BottomNavigationView bar = activity.findViewById(R.id.bottom_nav_view);
            bar.setSelectedItemId(R.id.researchFragment);
            waitFor(() -> find(activity.getWindow().getDecorView(), "Personal forecast") != null);
            // The "My researches" page (a swipe: the tab strip shows no titles here)
            ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.resultPager)).setCurrentItem(1);
            // Its loading rows give way to the placeholder once the load is over.
            waitFor(() -> {
                View list = activity.findViewById(R.id.myResearchesERV);
                return list != null && list.getVisibility() == View.GONE;
            });
            View list = activity.findViewById(R.id.myResearchesERV);
            shown[0] = list.getVisibility() == View.GONE;
            shown[1] = ((View) list.getParent()).findViewById(R.id.noContentPlaceholder).isShown();
        });
        assertTrue("the list's loading rows stay", shown[0]);
        assertTrue("no placeholder", shown[1]);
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
        // Two pictures sent one after the other show in the list; the later one tapped: the gallery opens on it, the
        // second of two, and shows that picture.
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
            java.util.Set<Integer> sent = new java.util.HashSet<>();
            for (int i = 1; i <= 2; i++) {
                chat.getBinding().inputField.getBinding().btnAttach.performClick();
                org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
                shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
                int count = i;
                waitFor(() -> albums(chat.getBinding().messagesERV).size() == count);
                for (Object item : chat.getViewModel().getMessagesLiveData().getValue()) {
                    if (item instanceof unnamed.ChatMessageItem && ((unnamed.ChatMessageItem) item).message.getFiles() != null
                            && ((unnamed.ChatMessageItem) item).message.getFiles().length > 0
                            && sent.add(((unnamed.ChatMessageItem) item).message.getFiles()[0].getId())) {
                        fileId[0] = ((unnamed.ChatMessageItem) item).message.getFiles()[0].getId();
                    }
                }
            }
            for (unnamed.ChatAlbumMessageView album : albums(chat.getBinding().messagesERV)) {
                if (((unnamed.ImageAlbumItem) album.images.get(0)).url.contains("fileId=" + fileId[0] + "&")) album.performClick();
            }
            waitFor(() -> first(activity.getWindow().getDecorView(), com.tellenex.core.view.custom.zoomable.ZoomableDraweeView.class) != null);
            picture[0] = String.valueOf(((com.facebook.drawee.view.DraweeView<?>) first(activity.getWindow().getDecorView(),
                    com.tellenex.core.view.custom.zoomable.ZoomableDraweeView.class)).getController());
        }, "2 of 2");
        assertEquals("galleryFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains("2 of 2"));
        assertTrue(picture[0], fileId[0] > 0 && picture[0].contains("fileId=" + fileId[0] + "&"));
    }

    @Test
    public void anExpertsNewMessageInTheShortUnlimitedChatShowsInItsList() throws Exception {
        // The chat shows the expert's greeting; a new message of the expert's then reaches the chat's messages
        // (as the chat's socket brings it): the short list takes it in.
        String greeting = "Hello, I am here for you.", answer = "Your week looks calm.";
        List<String> shown = open("numia://navigate/CHAT", null, null, activity -> {
            waitFor(() -> activity.findViewById(R.id.inputField).isShown());
            unnamed.ChatMessageRepository chat = unnamed.ExpertComponentHolder.expertComponent.chatMessageRepository();
            List<com.tellenex.core.model.MessageModel> messages = new java.util.ArrayList<>();
            for (String text : new String[]{greeting, answer}) {
                messages.add(new com.tellenex.core.model.MessageModel(900_000 + messages.size(), "2024-05-06 10:00:0" + messages.size(), 0, text,
                        null, null, 0, AppSettings.instance.getUnlimitedChatId(), null, false, 0, 2, ""));
                chat.get_messagesState().setValue(new unnamed.ChatListState(chat.getCurrentPage() + 1, new java.util.ArrayList<>(messages)));
                waitFor(() -> find(activity.findViewById(R.id.messagesERV), text) != null);
            }
        }, greeting, answer);
        assertEquals("unlimitedChatFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of(greeting, answer)));
    }

    /** The chat's album views under v. */
    private static List<unnamed.ChatAlbumMessageView> albums(View v) {
        List<unnamed.ChatAlbumMessageView> found = new java.util.ArrayList<>();
        if (v instanceof unnamed.ChatAlbumMessageView) found.add((unnamed.ChatAlbumMessageView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found.addAll(albums(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    /** The shown view with id in the topmost window that has one (a dialog's, else the activity's), or null. */
    private static View top(int id) {
        List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The list's "add" row opens the dialog: the name typed, the birth date picked, the sex's word and the dialog's button tapped. */
    private static void addPerson(View list, String name, String sex, int year, int month, int day) {
        tap((androidx.recyclerview.widget.RecyclerView) list, R.id.textAdd, null);
        waitFor(() -> top(R.id.profile_form_name) != null);
        ((com.tellenex.core.view.custom.form.FormEditableFieldView) top(R.id.profile_form_name)).getEditText().setText(name);
        top(R.id.profile_form_birth_date).findViewById(R.id.tvContainer).performClick();
        waitFor(() -> top(R.id.datePicker) != null);
        FirstRunTest.roll((com.tellenex.core.view.spinners.DatePickerView) top(R.id.datePicker), year, month, day);
        top(R.id.btn_install).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View word = find(top(R.id.profile_form_gender), sex);
        while (!word.isClickable()) word = (View) word.getParent();
        word.performClick();
        top(R.id.profile_form_title).performClick();
        waitFor(() -> name.isEmpty() || find(list.getRootView(), name) != null);
    }

    /** The list scrolled (it is short on this screen) to the row with the view id (or the text), which is tapped. */
    private static void tap(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        View row = null;
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            row = text == null ? list.findViewById(id) : find(list, text);
        }
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pair's button tapped: [screen, texts...] once the screen shows text. */
    private static List<String> pairButton(android.app.Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        activity.findViewById(R.id.whatImg).performClick();
        waitFor(() -> find(decor, text) != null);
        List<String> shown = AppLauncher.visibleTexts(decor);
        shown.add(0, new AppLauncher.ScreenWatcher(activity, null).screen());
        return shown;
    }

    @Test
    public void twoPairsOfPeopleAddedInTheDialogEachGetTheirOwnCompatibility() throws Exception {
        List<String> first = new java.util.ArrayList<>();
        // No subscription: the first visit's pair is free, and the second, new pair is computed too.
        List<String> shown = open("numia://navigate/COMPATIBILITY", null, null, activity -> {
            waitFor(() -> activity.findViewById(R.id.textAdd) != null);
            // A person without a name is refused: the name field tells it, the dialog stays and keeps no one.
            addPerson(activity.findViewById(R.id.usersERV), "", "Male", 1990, 7, 12);
            assertTrue(find(top(R.id.profile_form_name), activity.getString(R.string.non_empty_required)) != null);
            // A name whose first letter has no case (Hebrew) stays as typed.
            android.widget.EditText typed = ((com.tellenex.core.view.custom.form.FormEditableFieldView) top(R.id.profile_form_name)).getEditText();
            typed.setText("ד");
            assertEquals("ד", typed.getText().toString());
            top(R.id.imgClose).performClick();
            // Olga (female) and Ivan (male) are added; each takes a free place of the pair, whose button computes it.
            addPerson(activity.findViewById(R.id.usersERV), "Olga", "Female", 1990, 7, 12);
            addPerson(activity.findViewById(R.id.usersERV), "Ivan", "Male", 1988, 11, 25);
            first.addAll(pairButton(activity, "Cancer / Sagittarius"));
            // Back on the pair, Ivan's row frees his place, which Maria, added next, takes.
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> activity.findViewById(R.id.usersERV) != null);
            tap(activity.findViewById(R.id.usersERV), 0, "Ivan");
            addPerson(activity.findViewById(R.id.usersERV), "Maria", "Female", 1995, 5, 3);
            pairButton(activity, "Cancer / Taurus");
        }, "Cancer / Taurus");
        assertEquals("compatibilityResultFragment", first.get(0));
        assertTrue(first.toString(), first.containsAll(List.of("Olga", "Ivan", "Cancer / Sagittarius")) && !first.contains("LGBT compatibility"));
        assertEquals("compatibilityResultFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("Olga", "Maria", "Cancer / Taurus", "LGBT compatibility")) && !shown.contains("Ivan"));
        // The people are kept with the sex chosen (0 male, 1 female).
        try (android.database.Cursor rows = com.tellenex.database.di.DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase()
                .getOpenHelper().getReadableDatabase().query("SELECT name, sex FROM CompatibilityProfileEntity ORDER BY name")) {
            StringBuilder kept = new StringBuilder();
            while (rows.moveToNext()) kept.append(rows.getString(0)).append(' ').append(rows.getInt(1)).append(';');
            assertEquals("Ivan 0;Maria 1;Olga 1;", kept.toString());
        }
    }

    @Test
    public void childNamesOfTheChosenSignShowFromThePairsButton() throws Exception {
        List<String> aries = new java.util.ArrayList<>(), taurus = new java.util.ArrayList<>();
        List<String> shown = open("numia://navigate/CHILD_NAME", null, null, activity -> {
            waitFor(() -> activity.findViewById(R.id.textAdd) != null);
            // The parents are added in the pair's dialog and chosen from the list; the pair's button shows the
            // names for the sign on the pager's page (Aries first).
            addPerson(activity.findViewById(R.id.usersERV), "Olga", "Female", 1990, 7, 12);
            addPerson(activity.findViewById(R.id.usersERV), "Ivan", "Male", 1988, 11, 25);
            tap(activity.findViewById(R.id.usersERV), 0, "Olga");
            tap(activity.findViewById(R.id.usersERV), 0, "Ivan");
            aries.addAll(pairButton(activity, "Ariadne"));
            // Back, the next sign (Taurus), the button again.
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> activity.findViewById(R.id.arrowRight) != null);
            activity.findViewById(R.id.arrowRight).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            taurus.addAll(pairButton(activity, "Bella"));
            // The boy image chooses the boys' names; back, the button again.
            activity.findViewById(R.id.male_img).performClick();
            waitFor(() -> find(activity.getWindow().getDecorView(), "Hugo") != null);
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> activity.findViewById(R.id.whatImg) != null);
            activity.findViewById(R.id.whatImg).performClick();
        }, "Hugo");
        // The first of the girls' names the stand-in suggests for each sign.
        assertEquals("childNameResultFragment", aries.get(0));
        assertTrue(aries.toString(), aries.contains("Ariadne") && !aries.contains("Bella"));
        assertEquals("childNameResultFragment", taurus.get(0));
        assertTrue(taurus.toString(), taurus.contains("Bella") && !taurus.contains("Ariadne"));
        // The boys' choice is kept: the button again shows Taurus's boys' names, not the girls'.
        assertEquals("childNameResultFragment", shown.get(0));
        assertTrue(shown.toString(), shown.contains("Hugo") && !shown.contains("Bella"));
    }

    @Test
    public void aChangedProfileNameAndBirthDateShowInSettingsAndTheReopenedProfile() throws Exception {
        String[] city = new String[1];
        List<String> settings = new java.util.ArrayList<>();
        List<String> shown = open("numia://navigate/SETTINGS", null, null, activity -> {
            View decor = activity.getWindow().getDecorView();
            waitFor(() -> find(decor, "Anna") != null && activity.findViewById(R.id.profileView) != null);
            // The profile: a new name typed, then the birth date's screen, where the wheels roll to 25 November 1979.
            activity.findViewById(R.id.profileView).performClick();
            waitFor(() -> find(decor, "Anna") != null && activity.findViewById(R.id.btn_save) != null);
            city[0] = ((TextView) activity.findViewById(R.id.cityContainer).findViewById(R.id.tvValue)).getText().toString();
            ((com.tellenex.core.view.custom.form.FormEditableFieldView) activity.findViewById(R.id.nameContainer)).getEditText().setText("Gleb");
            activity.findViewById(R.id.remindersContainer).findViewById(R.id.tvContainer).performClick();
            waitFor(() -> activity.findViewById(R.id.date_picker) != null);
            FirstRunTest.roll(activity.findViewById(R.id.date_picker), 1979, 11, 25);
            activity.findViewById(R.id.btn_next).performClick();
            // Back on the profile, which settles, the save; the app returns to Settings, then the profile opens again.
            waitFor(() -> find(decor, "25.11.1979") != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_save).performClick();
            waitFor(() -> activity.findViewById(R.id.btn_save) == null && find(decor, "Gleb") != null);
            settings.addAll(AppLauncher.visibleTexts(decor));
            activity.findViewById(R.id.profileView).performClick();
            waitFor(() -> activity.findViewById(R.id.btn_save) != null && find(decor, "Gleb") != null);
        }, "Gleb", "25.11.1979");
        assertTrue(settings.toString(), settings.contains("Gleb") && settings.stream().anyMatch(t -> t.startsWith("25 November 1979")));
        assertEquals("profileFragment", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("Gleb", "25.11.1979")) && !shown.contains("Anna"));
        // The backend holds the new name and the city picked for the profile (sent with the save).
        JsonObject user;
        try (InputStream in = new URL(System.getProperty("numerology.backend.url") + "get_profile?token=" + AppSettings.instance.getStoredValue()).openStream()) {
            user = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("user");
        }
        assertEquals("Gleb", user.get("name").getAsString());
        assertTrue(city[0], !city[0].isEmpty() && city[0].equals(user.get("birthplace").getAsString()));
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
