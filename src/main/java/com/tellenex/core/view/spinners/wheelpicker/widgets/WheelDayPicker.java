/*
 * Shows the days of one month in a wheel. The constructor takes year and month from the current
 * date, then calls populateDays. populateDays builds one label per day through the item formatter
 * and hands the list to the wheel. Callers that change year or month must call populateDays again
 * before the day count changes.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.DayItemFormatter;
import unnamed.WheelPicker;

public class WheelDayPicker extends WheelPicker {

    /**
     * Shared by all instances and keyed by the month's day count, so months of equal length reuse
     * one list of labels.
     */
    public static final HashMap<Integer, List<String>> daysCache = new HashMap<>();

    public final Calendar calendar;

    public int year;
    public int month;

    @SuppressWarnings("unused")
    public WheelDayPicker(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public WheelDayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public WheelDayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        itemFormatter = new DayItemFormatter((byte) 20);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        populateDays();
    }

    public int getSelectedDay() {
        return getCurrentItemPosition();
    }

    public final void populateDays() {
        // Day 1 is set first so changing the month cannot overflow: a calendar on the 31st set to
        // February would otherwise roll into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);

        // February 2024 (month 1, since Calendar months start at 0) yields 29, so 29 labels are
        // built.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        List<String> days = daysCache.get(lastDay);

        if (days == null) {
            days = new ArrayList<>();

            for (int day = 1; day <= lastDay; ++day) {
                days.add(getItemFormatter().getName(day));
            }

            daysCache.put(lastDay, days);
        }

        super.setData(days);
    }

    public void setSelectedDay(int day) {
        // Takes a 1-based day: day 1 selects position 0.
        setCurrentItemPosition(day - 1, false);
    }
}
