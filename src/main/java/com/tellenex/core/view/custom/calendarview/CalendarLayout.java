package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView above the content and folds it: shrink() leaves only the week of the
 * selected day, expand() brings back the whole month.
 */
public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;
    private boolean expanded = true;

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
    }
}
