package com.tellenex.core.view.custom.calendarview;

import java.util.Calendar;

/**
 * One day of the calendar: year, month (1-12), day of the month, its week of the month, whether
 * it is today, whether it belongs to the month page that shows it, and its scheme label. Its key
 * (toString) is yyyymmdd, the form the scheme dates are keyed by.
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;
    /** Week of the month the day falls in, from 1 (see CalendarUtil.getWeekOfMonth). */
    public int week;
    public boolean isCurrentDay;
    /** Whether the day belongs to the month of the page that shows it. */
    public boolean currentMonth;
    /** The scheme label: empty for a day that is not marked. */
    public String label = "";

    public int getWeek() {
        return week;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public boolean isInCurrentMonth() {
        return currentMonth;
    }

    /** Week of the month from 1, weeks starting on Monday. */
    public int weekOfMonth() {
        return CalendarUtil.getWeekOfMonth(this, Calendar.MONDAY);
    }

    public boolean isSameDate(CalendarDate other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /** The yyyymmdd value of the day. */
    public int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDate && isSameDate((CalendarDate) other);
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** Whether the month is a real one (1-12). */
    public boolean isValidMonth() {
        return month >= 1 && month <= 12;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
