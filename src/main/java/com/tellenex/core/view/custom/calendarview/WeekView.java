package com.tellenex.core.view.custom.calendarview;

import android.content.Context;

/**
 * A week page of the calendar: the seven days from a week start. Every day of the week can be
 * selected.
 */
public class WeekView extends MonthView {

    public WeekView(Context context) {
        super(context);
    }

    /** Shows the week at position (from 0) after the week holding the range's first day. */
    void initWeek(int position) {
        CalendarDate selected = mDelegate.currentDate;
        mMonth = selected == null ? 0 : selected.month;
        setItems(CalendarUtil.weekDays(position, mDelegate.startYear, mDelegate.startMonth, mDelegate.startDay, mDelegate.maxRows, mMonth));
    }

    /** Days of the selected day's month are the page's own. */
    @Override
    void update() {
        CalendarDate selected = mDelegate.currentDate;
        mMonth = selected == null ? 0 : selected.month;
        for (CalendarDate item : mItems) {
            item.currentMonth = item.month == mMonth;
        }
        super.update();
    }

    @Override
    boolean isSelectable(CalendarDate day) {
        return true;
    }

    /**
     * Selects the day of this week as if it was tapped; isClick tells whether the user did (then
     * the calendar's listeners hear of it).
     */
    public void performClickCalendar(CalendarDate calendar, boolean isClick) {
        int index = getSelectedIndex(calendar);
        if (index < 0) return;
        mCurrentItem = index;
        if (isClick) {
            this.calendar.onDayClick(mItems.get(index));
        } else if (this.calendar.parentLayout() != null) {
            this.calendar.parentLayout().updateSelectedWeek(mItems.get(index).week);
        }
        invalidate();
    }
}
