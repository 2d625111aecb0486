package com.tellenex.core.view.custom.calendarview;

import android.content.Context;

import java.util.Calendar;

/**
 * One week page of the calendar: the seven days from a Monday, drawn like a month row. Every day
 * of the week can be selected.
 */
public class WeekView extends MonthView {

    WeekView(Context context, CalendarView calendar) {
        super(context, calendar);
    }

    /** Shows the week that starts on the given Monday. */
    void setWeek(Calendar monday) {
        Calendar c = (Calendar) monday.clone();
        days = new int[7];
        for (int i = 0; i < 7; i++) {
            days[i] = CalendarView.key(c);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        rows = 1;
        invalidate();
    }

    @Override
    boolean isOwnDay(int key) {
        return true;
    }

    /** Selects the day as if it was tapped; isClick tells the listener whether the user did. */
    public void performClickCalendar(int key, boolean isClick) {
        if (getSelectedIndex(key) >= 0) {
            calendar.select(key, isClick);
        }
    }
}
