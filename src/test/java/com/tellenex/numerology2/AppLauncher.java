package com.tellenex.numerology2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.standin.PushDelivery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: {@code mvn -q test-compile exec:exec@launch [-Dlaunch.intent=numia://navigate/<screen>?k=v]}.
 * It starts the stand-in backend (stubs/server), then the app as the phone does: Robolectric creates the
 * manifest's Application (NumerologyApp), then this starts the MAIN/LAUNCHER activity, with the intent's
 * data when one is given. Each screen the app shows gets a PNG in -Dlaunch.screenshots.dir (default
 * target/launch) and its visible texts printed. Not a *Test class: Surefire skips it.
 */
@RunWith(PhoneStartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class AppLauncher {

    /** How long the launcher lets the app run, in steps of STEP of the app's clock. */
    static final Duration STEP = Duration.ofMillis(250);
    static final int STEPS = 40;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initWorkManager(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        String link = System.getProperty("launch.intent", "");
        if (!link.isBlank()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link.trim()));
        }
        File dir = new File(System.getProperty("launch.screenshots.dir", "target/launch"));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create()) {
            ScreenWatcher watcher = new ScreenWatcher(controller.get(), dir);
            watcher.follow();
            controller.start().postCreate(null).resume().visible();
            watcher.check();
            String push = System.getProperty("launch.push", "");
            if (!push.isBlank()) deliverPush(app, push.trim());
            for (int i = 0; i < STEPS; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                watcher.check();
            }
        }
    }


    /**
     * Hands a push ({@code k=v&k=v}: its data keys, e.g. {@code type=chat&chatId=5&body=Hi}) to the messaging
     * service that the manifest names for com.google.firebase.MESSAGING_EVENT, as Google Play services does on
     * a phone (PushDelivery), and prints the notifications the app posts.
     */
    static void deliverPush(Application app, String push) throws Exception {
        Map<String, String> data = new LinkedHashMap<>();
        for (String pair : push.split("&")) {
            int eq = pair.indexOf('=');
            data.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String service = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        PushDelivery.deliver(Class.forName(service).asSubclass(FirebaseMessagingService.class), data, null, null);
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
        List<android.app.Notification> posted = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        System.out.println("push to " + service + ": " + posted.size() + " notification(s) posted");
        for (android.app.Notification n : posted) {
            System.out.println("    " + n.getChannelId() + ": " + shadowOf(n).getContentTitle() + " / " + shadowOf(n).getContentText());
        }
    }

    /**
     * WorkManager as the phone has it: there its startup provider initialises it before the app runs;
     * Robolectric runs no startup provider, and NumerologyApp is no Configuration.Provider, so the
     * launcher (and the tests) initialise it, once per application.
     */
    public static void initWorkManager(Application app) {
        if (!androidx.work.WorkManager.isInitialized()) {
            WorkManagerTestInitHelper.initializeTestWorkManager(app);
        }
    }

    /** The application whose first run is over (returningUser); each test's application starts as a new install. */
    private static Application returning;

    /**
     * A returning user: the app as a first run through onboarding leaves it (FirstRunTest drives one). The
     * splash's end of onboarding (OnboardProfileTask, with the answers Anna, female, 14 March 1990, 12:30, Moscow)
     * stores the profile as the main user, signs it in at the stand-in and ends the first start; no flag is set.
     * Once per application: the test's later starts are this user's.
     */
    public static void returningUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initWorkManager(app);
        if (returning == app) return;
        Bundle answers = new Bundle();
        answers.putString("OB_name", "Anna");
        answers.putInt("OB_sex", unnamed.Gender.Female.ordinal());
        answers.putInt("OB_birthDay", 14);
        answers.putInt("OB_birthMonth", 3);
        answers.putInt("OB_birthYear", 1990);
        answers.putInt("OB_birthHour", 12);
        answers.putInt("OB_birthMinute", 30);
        answers.putString("OB_cityName", "Moscow, Russia");
        answers.putFloat("OB_cityLat", 55.75f);
        answers.putFloat("OB_cityLon", 37.62f);
        unnamed.OnboardProfileTask task = new unnamed.OnboardProfileTask(new unnamed.BirthProfileRepository(
                com.tellenex.database.di.DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase()));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> task.run(answers, done));
        returning = app;
    }

    /** A start of MainActivity with the intent (a link, a tapped notification, or neither), once the app has settled. */
    public static ActivityController<MainActivity> start(Intent intent) throws Exception {
        initWorkManager(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle(c.get());
        return c;
    }

    /**
     * Lets the app run until it has settled: its screen unchanged for two seconds of its clock, while the
     * network's threads answer in real time (at most twenty seconds). Returns the screen.
     */
    public static String settle(Activity activity) throws InterruptedException {
        ScreenWatcher watcher = new ScreenWatcher(activity, null);
        String screen = watcher.screen();
        long end = System.currentTimeMillis() + 20_000;
        for (int still = 0; still < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            String now = watcher.screen();
            still = now.equals(screen) ? still + 1 : 0;
            screen = now;
        }
        return screen;
    }

    /** Writes a PNG and the texts of each new screen an activity shows. */
    public static final class ScreenWatcher {
        final Activity activity;
        final File dir;
        String last;
        String current;
        int count;

        public ScreenWatcher(Activity activity, File dir) {
            this.activity = activity;
            this.dir = dir;
        }

        /**
         * Also writes each screen as the app navigates away from it: a screen such as the splash may be left
         * before the next check. The listener runs before the navigation's fragment transaction, while the
         * screen being left is still in place.
         */
        public void follow() {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) {
                    ((NavHostFragment) f).getNavController().addOnDestinationChangedListener((nav, destination, args) -> {
                        String leaving = current;
                        current = activity.getResources().getResourceEntryName(destination.getId());
                        if (leaving != null && !leaving.equals(last)) {
                            try {
                                write(leaving);
                            } catch (IOException e) {
                                throw new java.io.UncheckedIOException(e);
                            }
                        }
                    });
                }
            }
        }

        /** The name of what the activity shows: its navigation destination, else its class. */
        public String screen() {
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f instanceof NavHostFragment) {
                        NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                        if (d != null) {
                            try {
                                return activity.getResources().getResourceEntryName(d.getId());
                            } catch (RuntimeException e) {
                                return String.valueOf(d.getLabel());
                            }
                        }
                    }
                }
            }
            return activity.getClass().getSimpleName();
        }

        /** When the screen changed since the last call: writes its PNG and prints its texts. */
        public String check() throws IOException {
            shadowOf(Looper.getMainLooper()).idle();
            String name = screen();
            if (!name.equals(last)) write(name);
            return name;
        }

        void write(String name) throws IOException {
            last = name;
            count++;
            File png = writePng(activity, new File(dir, String.format("%02d-%s.png", count, name)));
            System.out.println("screen " + name + " -> " + png);
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("    " + text);
            }
        }
    }

    /** The texts a user sees: shown text views with text (edit fields: their text, else their hint). */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText) text = tv.getHint();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Renders the activity's window (software canvas; native graphics) into a PNG. */
    public static File writePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0) { // left before the window first laid it out: laid out at the screen's size
            android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
        return file;
    }

    /**
     * Starts the stand-in backend (stubs/server, com.tellenex.standin.BackendServer) on a free port and
     * points the app's hosts at it (the numerology.backend.url setting). Returns the server, or null when
     * the stand-in is not on the class path.
     */
    public static Object startBackend() throws Exception {
        Class<?> server;
        try {
            server = Class.forName("com.tellenex.standin.BackendServer");
        } catch (ClassNotFoundException e) {
            System.out.println("no stand-in backend on the class path");
            return null;
        }
        Object instance = server.getConstructor().newInstance();
        server.getMethod("start", int.class).invoke(instance, 0);
        Method url = server.getMethod("url");
        String address = (String) url.invoke(instance);
        System.setProperty("numerology.backend.url", address);
        System.out.println("stand-in backend at " + address);
        return instance;
    }

    public static void main(String[] args) throws Exception {
        startBackend();
        // JUnit runs on a daemon thread: Robolectric's main thread inherits daemon status from the thread
        // that starts it, and a non-daemon one left behind would keep the JVM alive.
        Result[] result = new Result[1];
        Thread t = new Thread(() -> result[0] = new JUnitCore().run(AppLauncher.class), "AppLauncher");
        t.setDaemon(true);
        t.start();
        t.join();
        Result r = result[0];
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println("AppLauncher: " + (r.wasSuccessful() ? "ok" : "FAILED") + " in " + r.getRunTime() + " ms");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
