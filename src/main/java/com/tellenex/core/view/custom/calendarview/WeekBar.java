package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

import unnamed.CalendarAttributes;

/**
 * The bar of weekday names above the calendar's pages. The calendar builds it from its week bar
 * class (a subclass with a (Context) constructor may inflate its own layout); a bar with no views
 * of its own gets one label per day, from the week start.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    void setup(CalendarAttributes delegate) {
        if (getChildCount() > 0) {
            return;
        }
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            // Calendar's days of the week run SUNDAY 1 to SATURDAY 7; the week start (maxRows) is one of them.
            name.setText(names[(delegate.maxRows - 1 + i) % 7 + 1]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(delegate.weekdayTextColor);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, delegate.dayTextSize);
            addView(name, new LayoutParams(0, delegate.headerHeight, 1f));
        }
    }

    /** Told when a day is selected, with the calendar's week start; the plain bar shows no mark. */
    public void onDateSelected(CalendarDate calendar, int weekStart, boolean isClick) {
    }
}
