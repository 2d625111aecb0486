package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.core.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A month calendar of the current year: a row of weekday names over month pages (or, in week
 * mode, week pages). Today is marked, days given by setSchemeDate get a dot, and a tap selects a
 * day and tells the OnCalendarSelectListener. Days are handled as yyyymmdd keys; months run 1-12.
 */
public class CalendarView extends FrameLayout {
    static final int TEXT_COLOR = 0xFFFFFFFF;
    static final int TODAY_COLOR = 0xFFFFD54F;
    static final int SELECTED_COLOR = 0x667C4DFF;
    static final int SCHEME_COLOR = 0xFFFFFFFF;

    /** Told when a day is selected: by a tap (isClick) or from code. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(int year, int month, int day, boolean isClick);
    }

    public final MonthViewPager monthViewPager;
    public final WeekViewPager weekViewPager;

    final int startYear;
    final int startMonth = 1;
    final int endYear;
    final int endMonth = 12;
    final int todayKey;
    final int cellHeight;
    final Set<Integer> schemeKeys = new HashSet<>();
    int selectedKey;
    boolean todayHighlighted = true;
    private boolean shouldCheckContent;
    private List<?> cellContent = Collections.emptyList();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cv_layout_calendar_view, this, true);
        monthViewPager = findViewById(R.id.vp_month);
        weekViewPager = findViewById(R.id.vp_week);
        cellHeight = (int) (48 * getResources().getDisplayMetrics().density);
        Calendar today = Calendar.getInstance();
        todayKey = key(today);
        startYear = today.get(Calendar.YEAR);
        endYear = startYear;
        selectedKey = todayKey;
        addWeekBar(findViewById(R.id.frameContent));
        monthViewPager.setup(this);
        weekViewPager.setup(this);
        monthViewPager.setCurrentItem(monthViewPager.positionOf(todayKey), false);
        weekViewPager.setCurrentItem(weekViewPager.positionOf(todayKey), false);
        weekViewPager.setVisibility(GONE);
    }

    static int key(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    int monthCount() {
        return (endYear - startYear) * 12 + endMonth - startMonth + 1;
    }

    private void addWeekBar(FrameLayout frame) {
        LinearLayout bar = new LinearLayout(getContext());
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            // Monday first: Calendar's MONDAY is 2, SUNDAY is 1.
            name.setText(names[i == 6 ? Calendar.SUNDAY : Calendar.MONDAY + i]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(TEXT_COLOR);
            bar.addView(name, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        frame.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Marks the days whose keys (yyyymmdd, as CalendarDate.toString gives them) are in the map. */
    public void setSchemeDate(Map<String, ?> dates) {
        schemeKeys.clear();
        for (String day : dates.keySet()) {
            try {
                schemeKeys.add(Integer.parseInt(day));
            } catch (NumberFormatException ignored) {
                // not a yyyymmdd key: nothing to mark
            }
        }
        refresh();
    }

    /** The content of the day cells, kept for the cell drawers. */
    public void setCellContent(List<?> content) {
        cellContent = content;
        refresh();
    }

    public List<?> getCellContent() {
        return cellContent;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setTodayHighlighted(boolean highlighted) {
        todayHighlighted = highlighted;
        refresh();
    }

    /** Whether only cells with content may be chosen; kept for the cell drawers. */
    public void setShouldCheckContent(boolean check) {
        shouldCheckContent = check;
    }

    public boolean isInRange(int year, int month, int day) {
        int months = year * 12 + month;
        return months >= startYear * 12 + startMonth && months <= endYear * 12 + endMonth && day >= 1;
    }

    /** Selects the day and turns the pages to it; does nothing outside the range. */
    public void scrollToCalendar(int year, int month, int day) {
        if (isInRange(year, month, day)) {
            select(year * 10000 + month * 100 + day, false);
        }
    }

    /** The month (1-12) of the month page shown now: swiping changes it before any day is selected. */
    public int getIndexMonth() {
        return (startMonth - 1 + monthViewPager.getCurrentItem()) % 12 + 1;
    }

    /** Redraws the pages. */
    public void refresh() {
        monthViewPager.refreshPages();
        weekViewPager.refreshPages();
    }

    /** Week mode shows only the week of the selected day. */
    public void setWeekMode(boolean weekMode) {
        monthViewPager.setVisibility(weekMode ? GONE : VISIBLE);
        weekViewPager.setVisibility(weekMode ? VISIBLE : GONE);
        select(selectedKey, false);
    }

    void onDayClick(int key) {
        select(key, true);
    }

    void select(int key, boolean isClick) {
        selectedKey = key;
        monthViewPager.setCurrentItem(monthViewPager.positionOf(key), false);
        weekViewPager.setCurrentItem(weekViewPager.positionOf(key), false);
        refresh();
        if (listener != null) {
            listener.onCalendarSelect(key / 10000, key / 100 % 100, key % 100, isClick);
        }
    }
}
