/*
 * Turns an axis value into a date by adding the rounded number of days to a copy of start, then
 * writes the day of the month followed by the month's name from R.array.months. That array is
 * indexed by Calendar.MONTH, which counts from 0 for January, so it needs twelve names in calendar
 * order.
 */
package app.numerology.common.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.tellenex.numerology2.R;

import java.util.Calendar;

/** Labels the biorhythm chart's x axis (days since the chart's first day) as "day month". */
public class DayAxisFormatter extends ValueFormatter {

    private final Calendar start;
    private final String[] months;

    public DayAxisFormatter(Context context, Calendar start) {
        this.start = (Calendar) start.clone();
        this.months = context.getResources().getStringArray(R.array.months);
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar day = (Calendar) start.clone();
        day.add(Calendar.DATE, Math.round(value));
        // With start on 30 January and value 3 the day is 2 February, so the label is "2 "
        // followed by months[1].
        return day.get(Calendar.DAY_OF_MONTH) + " " + months[day.get(Calendar.MONTH)];
    }
}
