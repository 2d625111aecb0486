/*
 * On OK, saves the dialog's calendar choice through AppSettings and closes the dialog.
 */
package e.n.a.l.a.h2;

import android.content.DialogInterface;

import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.eng.EngSettingsActivity;

/** Saves the calendar item picked in the English settings dialog. */
public class OkClickListener implements DialogInterface.OnClickListener {
    private final EngSettingsActivity activity;

    public OkClickListener(EngSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saves whatever calendarIndex holds at the moment OK is pressed.
        AppSettings.getInstance(activity).setCalendarType(activity.calendarIndex);
        dialog.dismiss();
    }
}
