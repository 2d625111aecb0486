/*
 * Runs the expert chat against a backend started once for the class, with its server kept in a
 * static field so tests can inspect the requests made since a marked count. openExpertChat builds
 * the chat push intent for a returning user and waits for ExpertFragment to have a chat id and a
 * messages request. The other tests either go through the screen's view model and bindings, or
 * call the expert repository and API client directly, bridging suspend functions with runBlocking.
 * waitFor drives the paused main looper in simulated steps between real sleeps, and shownFragment
 * reads the NavHostFragment's primary fragment.
 */
package com.tellenex.numerology2.ui.fragment.homepage;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.tellenex.core.model.MessageModel;
import com.tellenex.numerology2.AppLauncher;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.PhoneStartRunner;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import unnamed.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An expert's chat push, tapped (MainActivity's notification intent: type=chat with the expert's id),
 * opens the expert chat with that expert from the stand-in; a message typed and sent comes back in the chat.
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
public class ExpertChatScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        // The cast gives access to requests() and the other server inspection calls used by the
        // helpers.
        server = (com.tellenex.standin.BackendServer) AppLauncher.startBackend();
    }

    static com.tellenex.standin.BackendServer server;

    @After
    public void forget() {
        AppSettings.instance.clearUserData();
    }

    @Test
    public void expertPushOpensTheExpertsChatAndASentMessageComesBack() throws Exception {
        // The controller is closed by try-with-resources; openExpertChat hands ownership to the
        // caller.
        try (ActivityController<MainActivity> c = openExpertChat(12)) {
            ExpertFragment screen = (ExpertFragment) shownFragment(c.get());
            assertEquals(12, screen.getExpertId());
            assertTrue(AppLauncher.visibleTexts(c.get().getWindow().getDecorView()).contains("Victor"));

            screen.getBinding().inputField.setMessageText("Hello, Victor");
            screen.sendMessage();
            // Sending is asynchronous, so the view model's message list is polled until it
            // contains the typed text.
            List<MessageModel> messages = waitFor(c.get(), () -> {
                List<MessageModel> shown = screen.viewModel.getMessages().getValue();
                return shown != null && shown.stream().anyMatch(m -> "Hello, Victor".equals(m.getText())) ? shown : null;
            });
            // Exactly one message means expert 12's chat held nothing before this send.
            assertEquals(1, messages.size());
            // An empty input after the send shows that sending clears the field.
            assertEquals(0, screen.getBinding().inputField.getMessageText().length());
        }
    }

    /** A message without files (the unlimited chat sends it so) goes out with an empty file list. */
    @Test
    public void aMessageWithoutFilesReachesTheChat() throws Exception {
        AppLauncher.returningUser();
        String base = System.getProperty("numerology.backend.url");
        String token = AppSettings.instance.getStoredValue();
        // The chat id comes from the backend directly, so the screen is not involved in this test.
        int chatId = get(base + "api/experts_v3/get_chat?expertid=11&token=" + token).getInt("chatId");

        // The suspend createMessage is called from Java by passing runBlocking's continuation as
        // its last argument; the null argument is the absent file list under test.
        JSONObject answer = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                unnamed.ExpertComponentHolder.expertComponent.chatMessageRepository().getApiClient().createMessage(
                        "Hi", chatId, new com.tellenex.chats.model.MessageMetaRequest("android-373/2.9.2", 11, "Alina"), null, "r-1", continuation));

        assertTrue(answer.optBoolean("success"));
        // The quoted "Hi" matches the message text as a JSON string value in the fetched history.
        assertTrue(get(base + "api/expert_v2_get_messages?chatId=" + chatId + "&token=" + token).toString().contains("\"Hi\""));
    }

    /** The experts asked for anew, as the settings screen asks on a language change, come from the backend. */
    @Test
    public void expertsAskedForAnewComeFromTheBackend() throws Exception {
        AppLauncher.returningUser();
        unnamed.ExpertRepository repository = unnamed.ExpertComponentHolder.expertComponent.expertRepository();
        // Clearing both loaded flags makes fetchExperts go to the server instead of reusing loaded
        // data.
        repository.setServerLoaded(false);
        repository.setExpertsLoaded(false);
        // The request count is taken before the fetch, so skip(before) checks only the requests it
        // made.
        int before = server.requests().size();

        Iterable<com.tellenex.chats.model.ExpertInfo> experts = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.fetchExperts(continuation));

        assertTrue(server.requests().stream().skip(before).anyMatch(r -> r.contains("expert_v2_get_experts")));
        List<String> names = new java.util.ArrayList<>();
        experts.forEach(e -> names.add(e.getName()));
        assertTrue(names.toString(), names.contains("Alina") && names.contains("Victor"));
    }

    /** The experts stored for the language are at hand again once the settings switch away from it and back. */
    @Test
    public void storedExpertsAreAtHandAfterTheLanguageIsSwitchedBack() throws Exception {
        AppLauncher.returningUser();
        unnamed.ExpertRepository repository = unnamed.ExpertComponentHolder.expertComponent.expertRepository();
        repository.setServerLoaded(false);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.fetchExperts(continuation));
        // Emptying the map means it can only be refilled by the language round trip below.
        repository.getExpertsById().clear();

        unnamed.Language language = AppSettings.instance.getLanguage();
        // The settings write the file the language flow watches, as in the app (the settings object outlives earlier tests' applications).
        Object settings = AppSettings.instance.primary;
        AppSettings.instance.primary = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        try {
            // The first call switches to a language different from the current one, so the second
            // call is always a real change back.
            AppSettings.instance.setLanguage(language == unnamed.Language.SPANISH ? unnamed.Language.ENGLISH : unnamed.Language.SPANISH);
            AppSettings.instance.setLanguage(language);

            // Polls for up to ten seconds, in 50 ms steps, until at least two experts are back in
            // the map.
            long deadline = System.currentTimeMillis() + 10000;
            while (repository.getExpertsById().size() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50);
            Thread.sleep(500);
        } finally {
            // Restored in finally so later tests see the original preferences even if this one
            // fails.
            AppSettings.instance.primary = settings;
        }
        String names = String.valueOf(repository.getExpertsById().values());
        assertTrue(names, names.contains("Alina") && names.contains("Victor"));
    }

    /** A picture picked in the expert chat is uploaded and sent; tapped in the list, it opens in the gallery. */
    @Test
    public void aSentPictureOpensInTheGallery() throws Exception {
        try (ActivityController<MainActivity> c = openExpertChat(11)) {
            ExpertFragment screen = (ExpertFragment) shownFragment(c.get());
            // A session runs (reserving one needs a subscription, which the billing stand-in never has): the input shows.
            screen.viewModel.getRemainingTime().setValue(15 * 60_000L);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.view.View.VISIBLE, screen.getBinding().inputField.getVisibility());
            java.io.File photo = new java.io.File(c.get().getCacheDir(), "palm_frame.jpg");
            // The picture is copied into the cache directory so FileProvider can build a content
            // Uri for it under the given authority.
            try (InputStream in = ExpertChatScreenTest.class.getResourceAsStream("/camera/palm_frame.jpg")) {
                java.nio.file.Files.copy(in, photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(c.get(), "com.tellenex.numerology2.provider", photo);
            screen.getBinding().inputField.getBinding().btnAttach.performClick();
            org.robolectric.shadows.ShadowActivity activity = shadowOf(c.get());
            // The attach click started an activity for a result; replaying it with RESULT_OK and
            // the Uri delivers the picked file to the screen.
            activity.receiveResult(activity.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
            // The send waits until the single attachment has reached READY.
            waitFor(c.get(), () -> {
                List<chat.ChatAttachment> files = screen.viewModel.getAttachments().getValue();
                return files != null && files.size() == 1 && files.get(0).getStatus() == uploads.UploadStatus.READY ? files : null;
            });

            screen.sendMessage();
            MessageModel sent = waitFor(c.get(), () -> {
                List<MessageModel> shown = screen.viewModel.getMessages().getValue();
                return shown != null && !shown.isEmpty() && shown.get(0).getFiles() != null && shown.get(0).getFiles().length > 0 ? shown.get(0) : null;
            });
            assertEquals(1, sent.getFiles().length);

            unnamed.ChatAlbumMessageView picture = waitFor(c.get(), () -> find(screen.getBinding().rvMessages, unnamed.ChatAlbumMessageView.class));
            picture.performClick();
            // The gallery counts as shown only once its "1 of 1" label is visible, so the pager
            // has its single picture.
            com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment gallery = waitFor(c.get(), () -> {
                Fragment shown = shownFragment(c.get());
                return shown instanceof com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment
                        && AppLauncher.visibleTexts(c.get().getWindow().getDecorView()).contains("1 of 1")
                        ? (com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment) shown : null;
            });
            com.tellenex.core.view.custom.zoomable.ZoomableDraweeView image = waitFor(c.get(), () -> find(gallery.getBinding().galleryPager, com.tellenex.core.view.custom.zoomable.ZoomableDraweeView.class));
            // The image controller's text must name the sent file's id, so the gallery loads the
            // uploaded file.
            assertTrue(String.valueOf(image.getController()), String.valueOf(image.getController()).contains("fileId=" + sent.getFiles()[0].getId()));
        }
    }

    /** A returning user taps [expertId]'s chat push: the chat is open and read. */
    private static ActivityController<MainActivity> openExpertChat(int expertId) throws Exception {
        AppLauncher.returningUser();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "chat").putExtra("expertId", String.valueOf(expertId));
        // Counting first lets the wait below ignore message requests made by earlier tests.
        int before = server.requests().size();
        ActivityController<MainActivity> c = AppLauncher.start(push);
        // The screen counts as ready only when it is an ExpertFragment with a non-null chat id and
        // a messages request has reached the server.
        waitFor(c.get(), () -> {
            Fragment shown = shownFragment(c.get());
            boolean read = server.requests().stream().skip(before).anyMatch(r -> r.contains("expert_v2_get_messages"));
            return shown instanceof ExpertFragment && ((ExpertFragment) shown).getChatId() != null && read ? (ExpertFragment) shown : null;
        });
        return c;
    }

    private static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole body is read as UTF-8; a body that is not a JSON object makes JSONObject
            // throw.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The first view of [type] under [root], or null. */
    private static <V> V find(android.view.View root, Class<V> type) {
        // Depth-first, with the root checked before its children, so the first match in child
        // order wins.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment shownFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the NavHostFragment's primary fragment, or null when no NavHostFragment is
            // attached.
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    /** Turns the main looper (the app's clock) until [probe] gives a value, at most ten seconds of real time. */
    private static <T> T waitFor(MainActivity activity, java.util.function.Supplier<T> probe) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Each round advances the paused looper by 250 ms of simulated time, then sleeps 50 ms
            // of real time so background work can post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        // The failure message carries the current fragment and every server request, to show where
        // the flow stopped.
        throw new AssertionError("not shown in time; screen: " + shownFragment(activity) + " " + server.requests());
    }
}
