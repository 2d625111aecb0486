/*
 * Walks PalmistryStartActivity's wizard by calling its adapter's click listener directly and
 * pressing nextButton, then checks the Intent the wizard starts. The choice on the first step is
 * kept in handForm and sent as the "hand" extra; the choice made on step 6 goes out as "success".
 * PalmistryResultActivity is then built from that captured Intent, so the extras are checked end
 * to end against the views the result screen creates.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.view.activity.palmistry.PalmistryResultActivity;
import com.tellenex.numerology2.view.activity.palmistry.PalmistryStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyPalmistryTest {

    @Before
    public void fresh() {
        LegacySingletons.reset();
    }

    @Test
    public void wizardHandsItsChoicesToTheReading() {
        PalmistryStartActivity activity = Robolectric.buildActivity(PalmistryStartActivity.class).setup().get();
        // A null view and position 2 select the hand form on the first page.
        activity.handsAdapter.clickListener.onItemClick(null, 2);
        assertEquals(2, activity.handForm);
        // Six presses bring step to 6, the page whose choice is sent as the "success" extra.
        for (int step = 0; step < 6; step++) {
            activity.nextButton.performClick();
        }
        assertEquals(6, activity.step);
        activity.handsAdapter.clickListener.onItemClick(null, 3);
        // This press on the last step starts the result activity and finishes the wizard, which
        // the final assertion checks.
        activity.nextButton.performClick();

        Intent reading = shadowOf(activity).getNextStartedActivity();
        assertEquals(PalmistryResultActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(2, reading.getIntExtra("hand", -1));
        assertEquals(3, reading.getIntExtra("success", -1));

        PalmistryResultActivity result = Robolectric.buildActivity(PalmistryResultActivity.class, reading).setup().get();
        LinearLayout list = result.findViewById(R.id.palm_result_list);
        // With hand 2 the result list holds 14 views, and the view at index 1 shows R.string.h13.
        assertEquals(14, list.getChildCount());
        assertEquals(result.getString(R.string.h13), ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
