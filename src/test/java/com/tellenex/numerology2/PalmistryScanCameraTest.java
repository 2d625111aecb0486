package com.tellenex.numerology2;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.standin.camera.StandInCamera;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppSettings;
import unnamed.HoroscopeScreenType;
import unnamed.PalmistryStep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Palmistry: the hand scan opened from its link, with the camera permission granted, binds the
 * app's CameraX use cases (the camera device is StandInCamera); the photo button's capture hands the
 * placeholder frame to the app's own callback, and the scan moves to the first line. The lines' "next" taps
 * end in the submit: the photo cropped to the square under the hand mask and stored as the palmistry order,
 * which waits for a purchase (billing holds none). With a purchase the test itself hands the palmistry sync,
 * the order is bound to it, the photo uploaded and read, and the result screen shows the stand-in's reading.
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class,
        shadows = {StandInCamera.ShadowProvider.class, StandInCamera.ShadowCapture.class})
public class PalmistryScanCameraTest {

    /** What a test does on the scan screen once the photo is taken. */
    private interface AfterPhoto {
        void run(MainActivity activity, PalmistryScanHandFragment scan) throws Exception;
    }

    /** The app's clients are built as it starts: the stand-in's address must be set before the first test's app. */
    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** The app's settings outlive the test's application: the next test starts as a new install. */
    @After
    public void signOut() {
        AppSettings.instance.clearUserData();
    }

    @Test
    public void photoFromTheCameraMovesTheScanToTheFirstLine() throws Exception {
        scanWithPhoto((activity, scan) -> {});
    }

    @Test
    public void theLineStepsCropThePhotoAndStoreItsOrder() throws Exception {
        scanWithPhoto((activity, scan) -> {
            // Six "next" taps, each once the line's dots layer is laid out (LIFE to SUCCESS); the last submits.
            for (int tap = 0; tap < 6; tap++) {
                idle(1000);
                activity.findViewById(R.id.btnNext).performClick();
            }
            idle(1000);
            assertEquals(PalmistryStep.FINISH, scan.getScanStep());
            File cropped = new File(activity.getCacheDir(), "_palm_photo.jpg");
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(cropped)) {
                BitmapFactory.decodeStream(in, null, size);
            }
            // The stand-in frame is 1080x1920: the square below the mask's offset is as wide as the frame.
            assertEquals(1080, size.outWidth);
            assertEquals(1080, size.outHeight);
            // Billing holds no purchase: the order (the cropped photo and the dots) waits for one.
            // Rows of the class's earlier scans stay in the shared database: wait for this scan's row to be the newest.
            String order = null;
            for (long end = System.currentTimeMillis() + 5_000; (order == null || !cropped.getPath().equals(new org.json.JSONObject(order).getString("file")))
                    && System.currentTimeMillis() < end; Thread.sleep(100)) {
                try (android.database.Cursor rows = unnamed.RepositoryComponentHolder.component.getPalmistryOrderSync()
                        .getDatabase().getOpenHelper().getReadableDatabase().query("SELECT photoFile FROM orders_palmistry ORDER BY localCreateTime DESC")) {
                    if (rows.moveToFirst()) order = rows.getString(0);
                }
            }
            assertTrue("the order is stored", order != null);
            assertEquals(cropped.getPath(), new org.json.JSONObject(order).getString("file"));
        });
    }

    @Test
    public void aHeldPurchasePaysTheScanAndTheResultShowsTheReadingOfTheUploadedPhoto() throws Exception {
        scanWithPhoto((activity, scan) -> {
            // The test's own purchase, held by the palmistry sync as one bought on this phone.
            unnamed.RepositoryComponentHolder.component.getPalmistryOrderSync().addPendingPurchase(new unnamed.ContentRequest(
                    "numerology_palm_new", "test-palm-token", "test-palm-tx", unnamed.PurchaseSource.PURCHASED_LOCAL));
            for (int tap = 0; tap < 6; tap++) {
                idle(1000);
                activity.findViewById(R.id.btnNext).performClick();
            }
            // The order is bound to the purchase, its photo uploaded and read; the reading opens the result.
            Fragment result = null;
            for (long end = System.currentTimeMillis() + 20_000; result == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
                idle(200);
                result = find(activity.getSupportFragmentManager(), com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment.class);
            }
            assertTrue("the result screen is open", result != null);
            idle(2000);
            // The stand-in's reading of the photo the app uploaded (its history keeps the upload's file id).
            String backend = System.getProperty("numerology.backend.url");
            String token = "token=" + AppSettings.instance.getStoredValue();
            JsonObject history = get(backend + "get_palmistry_calc?history=1&" + token);
            int fileId = history.getAsJsonArray("history").get(0).getAsJsonObject().get("fileid").getAsInt();
            String life = get(backend + "get_palmistry_calc?history=0&fileId=" + fileId + "&" + token)
                    .getAsJsonObject("life").get("description").getAsString();
            assertTrue("the result shows " + life, texts(result.requireView()).contains(life));
        });
    }

    private static JsonObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * A returning user opens the palmistry start screen by its link, routes to the scan as
     * its button does, takes the photo (the app's capture on StandInCamera), then runs [then].
     */
    private static void scanWithPhoto(AfterPhoto then) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppLauncher.returningUser();
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("numia://navigate/PALMISTRY"));
        try (ActivityController<MainActivity> c = AppLauncher.start(intent)) {
            // The start screen loads its history from the backend; its scan button routes to the scan
            // (ResumableCoroutine2 kind 28: RequestCallback.start(router, PALMISTRY_SCAN_HAND, null)).
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                idle(200);
                if (find(c.get().getSupportFragmentManager(), com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment.class) != null
                        && find(c.get().getSupportFragmentManager(), com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment.class).getViewModel().getState() instanceof unnamed.LoadedState) break;
            }
            unnamed.RequestCallback.start((unnamed.RequestCallback) c.get(), HoroscopeScreenType.PALMISTRY_SCAN_HAND, null, 6);
            PalmistryScanHandFragment scan = null;
            for (int i = 0; i < 20 && scan == null; i++) {
                idle(500);
                scan = find(c.get().getSupportFragmentManager(), PalmistryScanHandFragment.class);
            }
            assertTrue("the scan screen is open", scan != null);
            idle(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the app bound its capture use case", scan.getCameraController().imageCaptureUseCase != null);

            c.get().findViewById(R.id.buttonMakePhoto).performClick();
            idle(1000);
            assertEquals(PalmistryStep.LIFE_LINE, scan.getScanStep());
            assertTrue(new File(app.getCacheDir(), "palm_photo.jpg").length() > 0);
            then.run(c.get(), scan);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> kind) {
        for (Fragment f : fm.getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
            T inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) return inner;
        }
        return null;
    }
}
