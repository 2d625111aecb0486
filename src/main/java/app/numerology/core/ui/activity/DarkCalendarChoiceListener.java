package app.numerology.core.ui.activity;

import android.content.DialogInterface;

import com.tellenex.numerology2.view.activity.SettingsActivity;

/** Keeps the calendar item picked in the settings screen's dialog until OK is pressed. */
public class DarkCalendarChoiceListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    public DarkCalendarChoiceListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.calendarType = which;
    }
}
