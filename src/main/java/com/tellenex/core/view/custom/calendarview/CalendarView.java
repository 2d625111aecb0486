package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tellenex.core.R;
import com.tellenex.core.model.CalendarDayModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CalendarAttributes;
import unnamed.CellProvider;

/**
 * A month calendar: the week bar over month pages (or, in week mode, week pages), all set by its
 * delegate (the calendar's attributes: range, colours, cell height, page and bar classes). Today
 * is marked, the days given by setSchemeDate are drawn as marked, and a tap selects a day and
 * tells the OnCalendarSelectListener; turning a month page tells it the month.
 */
public class CalendarView extends FrameLayout {

    /** Told when a day is selected (by a tap or from code) and when a month page is turned to. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarDate calendar);

        /** The month (1-12) of the month page turned to by a swipe. */
        default void onMonthChanged(int month) {
        }
    }

    public final CalendarAttributes delegate;
    public final MonthViewPager monthViewPager;
    public final WeekViewPager weekViewPager;
    public final WeekBar weekBar;

    boolean todayHighlighted = true;
    private boolean shouldCheckContent;
    private CellProvider cellProvider;
    private Function1<? super CalendarDate, Unit> dataMonthCallback;
    private Function1<? super CalendarDate, Unit> dataDayCallback;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new CalendarAttributes(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cv_layout_calendar_view, this, true);
        monthViewPager = findViewById(R.id.vp_month);
        weekViewPager = findViewById(R.id.vp_week);
        weekBar = (WeekBar) newView(delegate.calendarClass);
        weekBar.setup(delegate);
        ((FrameLayout) findViewById(R.id.frameContent)).addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        delegate.changeListener = (date, isClick) -> {
            delegate.selectedDate = date;
            monthViewPager.scrollingToCalendar = monthViewPager.getCurrentItem() != monthViewPager.positionOf(date);
            monthViewPager.setCurrentItem(monthViewPager.positionOf(date), false);
        };
        delegate.selectedDate = delegate.currentDate;
        monthViewPager.setup(this);
        weekViewPager.setup(this);
        turnTo(delegate.currentDate);
        weekViewPager.setVisibility(GONE);
    }

    /** A view of the class, built with its (Context) constructor. */
    View newView(Class<?> viewClass) {
        try {
            return (View) viewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Calendar view class " + viewClass + " has no (Context) constructor", e);
        }
    }

    static int todayKey() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarAttributes getDelegate() {
        return delegate;
    }

    /** Marks the days whose keys (CalendarDate.toString) are in the map. */
    public void setSchemeDate(Map<String, CalendarDate> dates) {
        delegate.specialDates = dates;
        delegate.applyLabelToCurrent();
        refresh();
    }

    /** The content of the day cells, for the cell drawers (the delegate's getCellContent). */
    public void setCellContent(List<?> content) {
        delegate.cellContent = content == null ? Collections.emptyList() : content;
        refresh();
    }

    public List<?> getCellContent() {
        return delegate.getCellContent();
    }

    /** Draws the cells with an instance of the named CalendarDayDrawer class; empty: the default one. */
    public void setCellDrawer(String className) {
        delegate.dayViewClassName = className;
        delegate.loadDayViewClass();
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.rangeSelector = listener;
    }

    public void setTodayHighlighted(boolean highlighted) {
        todayHighlighted = highlighted;
        refresh();
    }

    /** With the check on, only days whose cell content has content (CalendarDayModel.hasContent) can be chosen. */
    public void setShouldCheckContent(boolean check) {
        shouldCheckContent = check;
    }

    boolean canSelect(CalendarDate day) {
        if (!shouldCheckContent) return true;
        for (Object item : delegate.getCellContent()) {
            if (item instanceof CalendarDayModel && ((CalendarDayModel) item).getDay() == day.day) {
                return ((CalendarDayModel) item).getHasContent();
            }
        }
        return false;
    }

    /** Whether the day lies within the delegate's range. */
    public boolean isInRange(CalendarDate date) {
        long key = date.key();
        return key >= delegate.startYear * 10000L + delegate.startMonth * 100 + delegate.startDay
                && key <= delegate.endYear * 10000L + delegate.endMonth * 100 + delegate.endDay;
    }

    /** Selects the day and turns the pages to it; does nothing outside the range. */
    public void scrollToCalendar(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        date.year = year;
        date.month = month;
        date.day = day;
        date.week = CalendarUtil.getWeekOfMonth(date, delegate.maxRows);
        if (isInRange(date)) {
            select(date, false);
        }
    }

    /** The index calendar: the selected day, or the 1st of the month page shown when it holds no selected day. */
    public CalendarDate getIndexCalendar() {
        return delegate.selectedDate;
    }

    /** The month (1-12) of the month page shown now: swiping changes it before any day is selected. */
    public int getIndexMonth() {
        return (delegate.startMonth - 1 + monthViewPager.getCurrentItem()) % 12 + 1;
    }

    /** The shown month's day labels (day 1 first): each day with a label is marked and carries it. */
    public void setDayLabels(List<String> labels) {
        int months = delegate.startYear * 12 + delegate.startMonth - 1 + monthViewPager.getCurrentItem();
        Map<String, CalendarDate> dates = new HashMap<>();
        for (int i = 0; i < labels.size(); i++) {
            if (TextUtils.isEmpty(labels.get(i))) {
                continue;
            }
            CalendarDate date = new CalendarDate();
            date.year = months / 12;
            date.month = months % 12 + 1;
            date.day = i + 1;
            date.label = labels.get(i);
            dates.put(date.toString(), date);
        }
        setSchemeDate(dates);
    }

    /**
     * The day cells' data: cells now, then the provider's on every redraw. onMonth is told the first
     * day of today's month when a swipe turns back to its page, onDay a selected day.
     */
    public void setDataSource(CellProvider provider, List<?> cells, Function1<? super CalendarDate, Unit> onMonth,
            Function1<? super CalendarDate, Unit> onDay) {
        cellProvider = provider;
        dataMonthCallback = onMonth;
        dataDayCallback = onDay;
        setCellContent(cells);
    }

    /** Selects today and turns the pages to it. */
    public void moveToCurrentDay() {
        Calendar today = Calendar.getInstance();
        scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** A month page was turned to by a swipe: today's month's page gives the data source's month callback its first day. */
    void onMonthPageChanged(int year, int month) {
        if (dataMonthCallback != null && todayKey() / 100 == year * 100 + month) {
            CalendarDate first = new CalendarDate();
            first.year = year;
            first.month = month;
            first.day = 1;
            dataMonthCallback.invoke(first);
        }
    }

    /** Redraws the pages. */
    public void refresh() {
        if (cellProvider != null) {
            List<?> cells = cellProvider.cells();
            delegate.cellContent = cells == null ? Collections.emptyList() : cells;
        }
        monthViewPager.refreshPages();
        weekViewPager.refreshPages();
    }

    /** Turns the month pages (telling no month change) and the week pages to the day. */
    private void turnTo(CalendarDate day) {
        int monthPosition = monthViewPager.positionOf(day);
        monthViewPager.scrollingToCalendar = monthViewPager.getCurrentItem() != monthPosition;
        monthViewPager.setCurrentItem(monthPosition, false);
        weekViewPager.updateSelectedCalendar(day);
    }

    CalendarLayout parentLayout() {
        return monthViewPager.parentLayout;
    }

    /** Week mode shows only the week of the selected day. */
    public void setWeekMode(boolean weekMode) {
        monthViewPager.setVisibility(weekMode ? GONE : VISIBLE);
        weekViewPager.setVisibility(weekMode ? VISIBLE : GONE);
        if (delegate.currentDate != null) {
            turnTo(delegate.currentDate);
        }
    }

    void onDayClick(CalendarDate day) {
        if (isInRange(day) && canSelect(day)) {
            select(day, true);
        }
    }

    /** Makes the day the selected one, turns both pagers to it and tells the listener. */
    void select(CalendarDate day, boolean isClick) {
        delegate.currentDate = day;
        delegate.selectedDate = day;
        delegate.applyLabelToCurrent();
        weekBar.onDateSelected(day, delegate.maxRows, isClick);
        turnTo(day);
        refresh();
        CalendarLayout layout = parentLayout();
        if (layout != null) {
            layout.updateSelectedWeek(CalendarUtil.getWeekOfMonth(day, delegate.maxRows));
        }
        if (delegate.rangeSelector != null) {
            delegate.rangeSelector.onCalendarSelect(day);
        }
        if (dataDayCallback != null) {
            dataDayCallback.invoke(day);
        }
    }
}
