/*
 * Maps a tapped chart entry back to a date by adding its rounded x value, in days, to a private
 * copy of the start date, and hands that date to the activity to refresh. Clearing the selection
 * leaves the screen as it was.
 */
package app.numerology.core.ui.activity.eng;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tellenex.numerology2.view.activity.eng.EngBioritmActivity;

import java.util.Calendar;

/** A day picked on the English biorhythm chart updates the screen for that day. */
public class BioritmChartSelectionListener implements OnChartValueSelectedListener {

    private final EngBioritmActivity activity;
    private final Calendar start;

    public BioritmChartSelectionListener(EngBioritmActivity activity, Calendar start) {
        this.activity = activity;
        this.start = (Calendar) start.clone();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Calendar day = (Calendar) start.clone();
        // Add works on a fresh clone, so repeated taps don't accumulate: x 4.4 from May 1 always
        // gives May 5.
        day.add(Calendar.DATE, Math.round(e.getX()));
        activity.updateForDate(day);
    }

    @Override
    public void onNothingSelected() {
    }
}
