package com.tellenex.numerology2;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.tellenex.core.view.custom.billing.numiaid.EnterNumiaIdView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.time.Duration;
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
import unnamed.BillingComponentHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Numia ID screen, opened from Settings' "My account" row and from its deep link (ScreenRoutesTest's pattern). */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = NumerologyApp.class)
public class NumiaIdScreenTest {
    /**
     * Runs once, before any test in the class, so the backend is up before the first start.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** AppSettings.instance outlives the test in this sandbox: the profile goes, as for a new user. */
    @After
    public void forgetProfile() {
        AppSettings.instance.clearUserData();
    }

    /** The returning user's start with the link. */
    private static ActivityController<MainActivity> start(String link) throws Exception {
        // Must come before the launch, since the activity starts from whatever profile state this
        // leaves.
        AppLauncher.returningUser();
        // ACTION_VIEW with the link as its data delivers the deep link to MainActivity, as a link
        // opened from outside the app would.
        return AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)));
    }

    private static void idle() {
        // With the looper paused, posted work runs only as its clock moves; two seconds of app
        // time lets clicks, navigation and fragment transactions settle without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String screen(MainActivity activity) {
        // Returns the current destination's name, such as "settingsFragment" or "numiaIdFragment",
        // which the tests compare by string.
        return new AppLauncher.ScreenWatcher(activity, null).screen();
    }

    @Test
    public void settingsMyAccountOpensNumiaIdAndItsFieldRefusesAWrongEmail() throws Exception {
        try (ActivityController<MainActivity> c = start("numia://navigate/settings")) {
            assertEquals("settingsFragment", screen(c.get()));
            c.get().findViewById(R.id.myAccountText).performClick();
            idle();
            assertEquals("numiaIdFragment", screen(c.get()));
            List<String> shown = AppLauncher.visibleTexts(c.get().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Your Numia ID"));

            FormEditableFieldView field = ((EnterNumiaIdView) c.get().findViewById(R.id.enterNumia)).getBinding().emailField;
            // A text with no "@" fails with the format message, while an empty field shows its own
            // "Enter your e-mail" message; only a full address clears the error.
            field.setText("anna.example.com");
            assertTrue(field.getHasError());
            assertEquals("This is not an e-mail address", field.binding.error.getText().toString());
            field.setText("");
            assertTrue(field.getHasError());
            assertEquals("Enter your e-mail", field.binding.error.getText().toString());
            field.setText("anna@example.com");
            assertFalse(field.getHasError());

            // "Next" leaves the screen: nothing was bought, so the purchase counts as dismissed. The link opened
            // Settings with no home screen below it, so Next goes home (from home's Settings it pops back).
            c.get().findViewById(R.id.btn_next).performClick();
            idle();
            // Read straight from the billing manager's state, so the check holds whichever screen
            // Next leads to.
            assertSame(purchase.PurchaseDismissed.INSTANCE,
                    BillingComponentHolder.billingComponent.billingManager().getPurchaseState().getValue());
            assertEquals("homeFragment", screen(c.get()));
        }
    }

    @Test
    public void deepLinkOpensNumiaId() throws Exception {
        try (ActivityController<MainActivity> c = start("numia://navigate/numia-id")) {
            assertEquals("numiaIdFragment", screen(c.get()));
            View carousel = c.get().findViewById(R.id.carousel);
            // isShown is true only when the view and all its ancestors are visible and attached,
            // so the carousel is really on screen.
            assertTrue(carousel.isShown());
        }
    }
}
