package com.tellenex.numerology2;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.network.BackendConfig;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import com.tellenex.standin.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.AppSettings;
import unnamed.GenderNameFragment;
import unnamed.OnboardChooseCityFragment;
import unnamed.WheelPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A first run as a new user: splash leads to onboarding; a name, a sex and a birth date are
 * typed in; after onboarding home shows, and the stand-in backend holds the profile the app sent. An
 * onboarding step left empty is refused as the app refuses it (the name step: the name field's error,
 * no next step). The main version's steps (unnamed.ObservableState): name and sex, birth date, time,
 * city (the zodiac step only for a date on the cusp of two signs). The profile opened from home in the same run
 * shows the name and takes a date from its date screen, and a cusp date through the sign choice. A later start goes home. One test:
 * the app keeps its onboarding state in statics that a phone's new process would reset.
 */
@RunWith(PhoneStartRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = NumerologyApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class FirstRunTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty(BackendConfig.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(BackendConfig.PROPERTY);
        server.stop();
    }

    /**
     * The signed-in user goes (the app's own sign-out reset): AppSettings.instance outlives this test's
     * application, as statics outlive each test here, and the next test's app would start as a returning user.
     */
    @After
    public void signOut() {
        AppSettings.instance.clearUserData();
    }

    @Test
    public void newUserGoesFromSplashThroughOnboardingToHome() throws Exception {
        try (ActivityController<MainActivity> controller = start()) {
            MainActivity activity = controller.get();
            waitFor(activity, R.id.onboardFragment);

            // No error before anything is typed; an empty name is refused: the field shows its error and the step stays.
            GenderNameFragment nameStep = step(activity, GenderNameFragment.class);
            FormEditableFieldView field = nameStep.requireView().findViewById(R.id.nameField);
            assertTrue("an error before anything was typed", field.binding.error.getVisibility() != View.VISIBLE);
            nameStep.requireView().findViewById(R.id.male_img).performClick();
            nameStep.requireView().findViewById(R.id.btn_next).performClick();
            idle();
            assertTrue("no error shown for an empty name", field.binding.error.isShown());
            assertEquals(activity.getString(R.string.wrong_name_min_length), field.binding.error.getText().toString());
            assertTrue("the name step stays", step(activity, GenderNameFragment.class).isResumed());

            field.getEditText().setText("Anna");
            nameStep.requireView().findViewById(R.id.btn_next).performClick();
            idle();

            OnboardChooseDateFragment dateStep = step(activity, OnboardChooseDateFragment.class);
            // The user rolls the wheels to 15 May 1990.
            DatePickerView date = dateStep.requireView().findViewById(R.id.date_picker);
            roll(date, 1990, 5, 15);
            dateStep.requireView().findViewById(R.id.btn_next).performClick();
            idle();

            // Time: skipped.
            currentStepView(activity).findViewById(R.id.btn_skip).performClick();
            idle();

            // City: its field opens the picker; a search there, then a tap on the first city found.
            FormContentFieldView city = currentStepView(activity).findViewById(R.id.cityText);
            city.binding.container.performClick();
            waitFor(activity, R.id.pickCityFragment);
            CityPickerFragment picker = (CityPickerFragment) find(activity.getSupportFragmentManager(), CityPickerFragment.class);
            // A part of a name typed and cleared again: the geocoder's answer for it is on its way to the app's main
            // thread (which it has not reached yet) when the field is cleared. The cleared search shows no "no cities".
            android.widget.EditText input = picker.getBinding().citySearch.binding.input;
            input.setText("Mosc");
            Thread.sleep(1000);
            input.setText("");
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            assertTrue("\"no cities\" shown for the cleared search", picker.getBinding().citiesNoContent.getVisibility() != View.VISIBLE);
            picker.getBinding().citySearch.binding.input.setText("Moscow");
            RecyclerView cities = picker.getBinding().citiesCandidates;
            // The search goes to the stand-in's geocoder off the main thread: wait for it (at most 10 s).
            for (int i = 0; i < 100 && cities.getChildCount() == 0; i++) {
                Thread.sleep(100);
                idle();
            }
            assertTrue("the picker found no city", cities.getChildCount() > 0);
            cities.getChildAt(0).performClick();
            waitFor(activity, R.id.onboardFragment);
            idle();
            assertEquals("Moscow, Russia", step(activity, OnboardChooseCityFragment.class).getBinding().cityField.getText().toString());
            currentStepView(activity).findViewById(R.id.btn_next).performClick();
            // The splash stores the profile and signs it in (off the main thread) before home: wait (at most 10 s).
            waitForThreads(activity, R.id.homeFragment);

            JsonObject profile = server.profile(AppSettings.instance.getStoredValue());
            assertNotNull("the stand-in holds no profile for the app's token", profile);
            assertEquals("Anna", profile.get("name").getAsString());
            assertEquals(15, profile.get("day").getAsInt());
            assertEquals(5, profile.get("month").getAsInt());
            assertEquals(1990, profile.get("year").getAsInt());

            // Home's menu, Settings, Profile in the same run: the onboarding's name is there; a date rolled on the
            // profile's date screen comes back to it, and the save is accepted.
            activity.findViewById(R.id.toolbar_menu).performClick();
            waitFor(activity, R.id.settingsFragment);
            activity.findViewById(R.id.profileView).performClick();
            waitFor(activity, R.id.profileFragment);
            idle();
            assertEquals("Anna", ((FormEditableFieldView) activity.findViewById(R.id.nameContainer)).getEditText().getText().toString());
            activity.findViewById(R.id.remindersContainer).findViewById(R.id.tvContainer).performClick();
            idle();
            date = activity.findViewById(R.id.date_picker);
            roll(date.binding.yearPicker, date.binding.yearPicker.getData().indexOf("1991"));
            activity.findViewById(R.id.btn_next).performClick();
            waitFor(activity, R.id.profileFragment);
            idle();
            assertEquals("15.05.1991", ((android.widget.TextView) activity.findViewById(R.id.remindersContainer).findViewById(R.id.tvValue)).getText().toString());
            activity.findViewById(R.id.btn_save).performClick();
            waitForThreads(activity, R.id.settingsFragment);
            assertEquals(1991, server.profile(AppSettings.instance.getStoredValue()).get("year").getAsInt());

            // A name typed, then a date on the cusp of two signs (19 February 1979): the sign choice opens; a sign
            // chosen, the open profile comes back with the typed name and the date, and Save goes back to Settings.
            activity.findViewById(R.id.profileView).performClick();
            waitFor(activity, R.id.profileFragment);
            idle();
            ((FormEditableFieldView) activity.findViewById(R.id.nameContainer)).getEditText().setText("Gleb");
            activity.findViewById(R.id.remindersContainer).findViewById(R.id.tvContainer).performClick();
            idle();
            date = activity.findViewById(R.id.date_picker);
            roll(date, 1979, 2, 19);
            activity.findViewById(R.id.btn_next).performClick();
            waitFor(activity, R.id.onboardZodiacFragment);
            idle();
            activity.findViewById(R.id.left_zodiac_img).performClick();
            idle();
            activity.findViewById(R.id.btn_next).performClick();
            waitFor(activity, R.id.profileFragment);
            idle();
            assertEquals("Gleb", ((FormEditableFieldView) activity.findViewById(R.id.nameContainer)).getEditText().getText().toString());
            assertEquals("19.02.1979", ((android.widget.TextView) activity.findViewById(R.id.remindersContainer).findViewById(R.id.tvValue)).getText().toString());
            activity.findViewById(R.id.btn_save).performClick();
            waitForThreads(activity, R.id.settingsFragment);
            assertEquals("Gleb", server.profile(AppSettings.instance.getStoredValue()).get("name").getAsString());
        }
        // A later start of the app: the splash goes home, with no onboarding (its start flow asks the network first).
        try (ActivityController<MainActivity> again = start()) {
            AppLauncher.settle(again.get());
            waitFor(again.get(), R.id.homeFragment);
        }
    }

    /** The app as the phone starts it (AppLauncher's way): the Application, then the launcher activity. */
    private static ActivityController<MainActivity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.initWorkManager(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A wheel rolled to a row: when it settles it tells its listener (the picker) the row it stopped on. */
    static void roll(WheelPicker wheel, int position) {
        assertTrue("no such row", position >= 0);
        wheel.setCurrentItemPosition(position, true);
        idle();
        wheel.computeScroll();
        idle();
    }

    /** The date's wheels rolled as the user rolls them. */
    static void roll(DatePickerView date, int year, int month, int day) {
        roll(date.binding.yearPicker, date.binding.yearPicker.getData().indexOf(String.valueOf(year)));
        roll(date.binding.monthPicker, month - 1);
        roll(date.binding.dayPicker, day - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the app run (at most 30 s of its clock) until the nav host shows the destination. */
    private static void waitFor(FragmentActivity activity, int destinationId) {
        for (int i = 0; i < 60 && destination(activity) != destinationId; i++) {
            idle();
        }
        assertEquals(activity.getResources().getResourceEntryName(destinationId),
                activity.getResources().getResourceEntryName(destination(activity)));
    }

    /** Like waitFor, while the app's own threads (storage, the network) work too: at most 10 s of real time. */
    private static void waitForThreads(FragmentActivity activity, int destinationId) throws InterruptedException {
        for (int i = 0; i < 100 && destination(activity) != destinationId; i++) {
            Thread.sleep(100);
            idle();
        }
        waitFor(activity, destinationId);
    }

    private static int destination(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                return d == null ? 0 : d.getId();
            }
        }
        return 0;
    }

    /** The resumed onboarding step of this class (a page of the onboarding pager). */
    private static <T extends Fragment> T step(FragmentActivity activity, Class<T> type) {
        Fragment found = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no resumed " + type.getSimpleName(), found);
        return type.cast(found);
    }

    private static View currentStepView(FragmentActivity activity) {
        Fragment found = find(activity.getSupportFragmentManager(), null);
        assertNotNull("no resumed onboarding step", found);
        return found.requireView();
    }

    /** Depth first: a resumed fragment of the type (any step of the onboarding when type is null). */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            boolean step = f.getParentFragment() instanceof com.tellenex.numerology2.ui.fragment.OnboardFragment;
            if (f.isResumed() && (type == null ? step : type.isInstance(f))) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
