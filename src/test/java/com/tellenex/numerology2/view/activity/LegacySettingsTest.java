/*
 * Checks that SettingsActivity's calendar dialog changes the stored calendar type only when OK is
 * pressed. Picking row 1 leaves getCalendarType at 0. Pressing the positive button and idling the
 * main looper sets it to 1 and leaves 810 in the static pendingResultCode.
 */
package com.tellenex.numerology2.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.legacy.LegacySingletons;
import com.tellenex.numerology2.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacySettingsTest {

    @Before
    public void fresh() {
        LegacySingletons.reset();
    }

    @Test
    public void calendarChoiceIsSavedOnOk() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.txv_change_calendar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the child view at position 1 with id 1; this only marks the choice.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        assertEquals(0, AppSettings.getInstance(activity).getCalendarType());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button click before the stored value is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppSettings.getInstance(activity).getCalendarType());
        assertEquals(810, SettingsActivity.pendingResultCode);
    }
}
