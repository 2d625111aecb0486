package e.n.a.l.a.h2;

import android.content.DialogInterface;

import com.tellenex.numerology2.view.activity.eng.EngSettingsActivity;

/** Keeps the calendar item picked in the English settings dialog until OK is pressed. */
public class CalendarItemClickListener implements DialogInterface.OnClickListener {
    private final EngSettingsActivity activity;

    public CalendarItemClickListener(EngSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.calendarIndex = which;
    }
}
