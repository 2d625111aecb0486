/*
 * Drives NewOnBoardActivity's onboarding wizard through its name, gender and birth-date pages
 * under Robolectric, then checks the profile it stores. LegacySingletons.reset() runs before the
 * test, so the test starts from the state that call leaves. The test advances the ViewPager with
 * nextButton and jumps to a late page. It then lets the main looper run timed work and reads the
 * saved user back from UsersDatabaseOldEng, with the main user id from AppSettings.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.AutoCompleteTextView;

import com.tellenex.database.UsersDatabaseOldEng;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyOnboardingTest {

    @Before
    public void fresh() {
        LegacySingletons.reset();
    }

    @Test
    public void emptyNameIsRefusedThenTheProfileIsSaved() {
        NewOnBoardActivity activity = Robolectric.buildActivity(NewOnBoardActivity.class).setup().get();
        // After two clicks with the name still empty, the pager sits on page 1, the name page. A
        // click does not leave that page until a name is set.
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());

        ((AutoCompleteTextView) activity.findViewById(R.id.editText)).setText("Anna");
        activity.nextButton.performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // The female radio is stored as gender 0, which the final assertions check.
        activity.femaleRadio.setChecked(true);
        activity.nextButton.performClick();
        assertEquals(3, activity.viewPager.getCurrentItem());
        // DatePicker months count from 0, so 4 here is May; only the year and the day are checked
        // afterwards.
        activity.datePicker.updateDate(1990, 4, 17);

        // After this jump, three seconds of fake time are enough for the activity to move itself
        // to page 8. closeButton is pressed only after that.
        activity.viewPager.setCurrentItem(7);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(8, activity.viewPager.getCurrentItem());
        activity.closeButton.performClick();

        // Exactly one user must be stored, and AppSettings must name that user's id as the main
        // user.
        List<User> users = UsersDatabaseOldEng.getInstance(activity).getUsers();
        assertEquals(1, users.size());
        User user = users.get(0);
        assertEquals("Anna", user.getName());
        assertEquals(1990, user.getBirthYear());
        assertEquals(17, user.getBirthDay());
        assertEquals(0, user.getGender());
        assertEquals(user.getId(), AppSettings.getInstance(activity).getMainUserId());
    }
}
