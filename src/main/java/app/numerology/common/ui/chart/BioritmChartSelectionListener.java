/*
 * Turns a selected chart entry's x value, counted in days after start, into a date and passes it
 * to the activity's updateDisplay. start is cloned in the constructor and again on each selection,
 * so neither the caller's calendar nor the stored one ever shifts.
 */
package app.numerology.common.ui.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tellenex.numerology2.view.activity.BioritmActivity;

import java.util.Calendar;

/** A day picked on the biorhythm chart updates the screen's indicators and texts for that day. */
public class BioritmChartSelectionListener implements OnChartValueSelectedListener {

    private final BioritmActivity activity;
    private final Calendar start;

    public BioritmChartSelectionListener(BioritmActivity activity, Calendar start) {
        this.activity = activity;
        this.start = (Calendar) start.clone();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Calendar day = (Calendar) start.clone();
        // x is rounded to whole days, so 2.6 means three days after start; Calendar.add carries
        // over month and year ends.
        day.add(Calendar.DATE, Math.round(e.getX()));
        activity.updateDisplay(day);
    }

    @Override
    public void onNothingSelected() {
    }
}
