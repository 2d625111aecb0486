package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.OnModeChangedListener;

/**
 * Holds a CalendarView above the content and folds it: shrink() leaves only the week of the
 * selected day, expand() brings back the whole month. It keeps the row (from 0) of the selected
 * day on the month page.
 */
public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    private boolean expanded = true;
    /** The selected day's row on the month page, from 0. */
    int selectedRow;
    /** Told when the calendar folds (false: one week) or unfolds (true: the whole month). */
    private OnModeChangedListener modeChangedListener;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                calendarView = (CalendarView) getChildAt(i);
                calendarView.monthViewPager.parentLayout = this;
                calendarView.weekViewPager.parentLayout = this;
            }
        }
    }

    /** The selected day is at this index of the month page's days. */
    public void updateSelectedPosition(int index) {
        if (index >= 0) {
            selectedRow = index / 7;
        }
    }

    /** The selected day is in this week (from 1) of its month. */
    public void updateSelectedWeek(int week) {
        selectedRow = week - 1;
    }

    public void setCalendarLayoutModeChangedListener(OnModeChangedListener listener) {
        modeChangedListener = listener;
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void shrink() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (calendarView != null) {
            calendarView.setWeekMode(!expanded);
        }
        if (modeChangedListener != null) {
            modeChangedListener.onModeChanged(expanded);
        }
    }
}
