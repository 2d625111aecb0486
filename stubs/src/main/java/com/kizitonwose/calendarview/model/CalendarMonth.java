package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.kizitonwose.calendarview 1.x (not served here): a month as weeks of seven days,
 * padded with the neighbouring months' days.
 */
public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        this.weekDays = new ArrayList<>();
        LocalDate first = yearMonth.atDay(1);
        // Rows always begin with previous-month days and end with next-month days; the library's
        // other in- and out-date styles are not modelled.
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = first.minusDays(lead);
        LocalDate last = yearMonth.atEndOfMonth();
        while (!day.isAfter(last)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                DayOwner owner = day.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                        : day.isAfter(last) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(day, owner));
                day = day.plusDays(1);
            }
            weekDays.add(week);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
