package com.tellenex.core.view.custom.calendarview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date arithmetic of the calendar. A week start is a Calendar.DAY_OF_WEEK value (Calendar.SUNDAY
 * 1, Calendar.MONDAY 2, ...); months run 1-12.
 */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** Days from the week start back to the given day of the week: 0 to 6. */
    private static int offset(int dayOfWeek, int weekStart) {
        return (dayOfWeek - weekStart + 7) % 7;
    }

    /** The row of the day in its month, from 1: the week holding the 1st is row 1. */
    public static int getWeekOfMonth(CalendarDate date, int weekStart) {
        int lead = offset(at(date.year, date.month, 1).get(Calendar.DAY_OF_WEEK), weekStart);
        return (lead + date.day - 1) / 7 + 1;
    }

    /**
     * The week of the day counted from the week holding the first day of the range (minYear,
     * minMonth, minDay), from 1.
     */
    public static int getWeekPosition(CalendarDate date, int minYear, int minMonth, int minDay, int weekStart) {
        Calendar first = at(minYear, minMonth, minDay);
        first.add(Calendar.DAY_OF_MONTH, -offset(first.get(Calendar.DAY_OF_WEEK), weekStart));
        long days = Math.round((at(date.year, date.month, date.day).getTimeInMillis() - first.getTimeInMillis()) / 86400000d);
        return (int) (days / 7) + 1;
    }

    /** The day as a calendar date, its week of the month filled in. */
    public static CalendarDate dateOf(Calendar c, int weekStart) {
        CalendarDate date = new CalendarDate();
        date.year = c.get(Calendar.YEAR);
        date.month = c.get(Calendar.MONTH) + 1;
        date.day = c.get(Calendar.DAY_OF_MONTH);
        date.week = getWeekOfMonth(date, weekStart);
        return date;
    }

    /**
     * The days of a month page: whole weeks from the week start on or before the 1st to the end
     * of the week holding the last day. Days of the month are marked as its own.
     */
    public static List<CalendarDate> monthDays(int year, int month, int weekStart) {
        Calendar c = at(year, month, 1);
        int lead = offset(c.get(Calendar.DAY_OF_WEEK), weekStart);
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (lead + count + 6) / 7 * 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        List<CalendarDate> days = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            CalendarDate date = dateOf(c, weekStart);
            date.currentMonth = date.month == month;
            days.add(date);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The seven days of the week page at position (from 0) after the week holding the first day
     * of the range. Days of the given month are marked as its own.
     */
    public static List<CalendarDate> weekDays(int position, int minYear, int minMonth, int minDay, int weekStart, int ownMonth) {
        Calendar c = at(minYear, minMonth, minDay);
        c.add(Calendar.DAY_OF_MONTH, -offset(c.get(Calendar.DAY_OF_WEEK), weekStart) + 7 * position);
        List<CalendarDate> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            CalendarDate date = dateOf(c, weekStart);
            date.currentMonth = date.month == ownMonth;
            days.add(date);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
