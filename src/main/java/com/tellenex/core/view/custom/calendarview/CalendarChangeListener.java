package com.tellenex.core.view.custom.calendarview;

/**
 * The calendar's own listener (its delegate's changeListener): told of a day chosen on the week
 * pages, it turns the month pages to that day.
 */
public interface CalendarChangeListener {
    void selectDate(CalendarDate calendar, boolean isClick);
}
