/*
 * Checks that tapping the magic ball always shows one of the prepared answers. The test gathers
 * the positive, negative and neutral answer arrays from resources, taps five times and checks each
 * shown prediction against the combined list.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import com.tellenex.numerology2.legacy.LegacySingletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyMagicBallTest {

    @Before
    public void freshDatabases() {
        // Resets the shared singletons so each test starts without a carried-over database
        // instance.
        LegacySingletons.reset();
    }

    @Test
    public void tappingTheBallGivesOneOfTheAnswers() {
        MagicBallActivity activity = Robolectric.buildActivity(MagicBallActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // All three arrays are merged, so the test does not depend on which kind of answer a tap
        // picks.
        for (int array : new int[]{R.array.mball_prediction_positive, R.array.mball_prediction_negative, R.array.mball_prediction_neutral}) {
            answers.addAll(Arrays.asList(activity.getResources().getStringArray(array)));
        }
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.ball).performClick();
            String shown = ((TextView) activity.findViewById(R.id.prediction_text)).getText().toString();
            // The shown text is the failure message, so an unexpected answer appears in the
            // report.
            assertTrue(shown, answers.contains(shown));
        }
    }
}
