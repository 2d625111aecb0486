/*
 * On OK, stores in the app settings the calendar index that the choice listener last left on the
 * activity, then closes the dialog. If nothing was picked, the field's earlier value is what gets
 * saved.
 */
package app.numerology.core.ui.activity;

import android.content.DialogInterface;

import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.SettingsActivity;

/** Saves the calendar item picked in the settings screen's dialog. */
public class DarkCalendarOkListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    public DarkCalendarOkListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.getInstance(activity).setCalendarType(activity.calendarType);
        dialog.dismiss();
    }
}
