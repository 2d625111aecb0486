/*
 * Restores the day selection of a calendar container's calendar view. populateCalendar builds the
 * cells for selectedMonth of the current year and installs a selection listener. It then picks the
 * day to select: selectedDay, else today, and with selectableOnly the next later day with content.
 * That date is written into the view's delegate, and the visible pager is turned to it by hand.
 * The selectedDay and selectedMonth fields carry the choice from call to call, and the chosen day
 * model ends with the click action.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.calendarview.CalendarLayout;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.calendarview.MonthView;
import com.tellenex.core.view.custom.calendarview.MonthViewPager;
import com.tellenex.core.view.custom.calendarview.WeekView;
import com.tellenex.core.view.custom.calendarview.WeekViewPager;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActionFunction;
import kotlin.collections.ArraysKt;
import unnamed.Callback;
import unnamed.CalendarAttributes;
import com.tellenex.core.view.custom.calendarview.CalendarDate;
import com.tellenex.core.view.custom.calendarview.CalendarUtil;
import com.tellenex.core.model.CalendarDayModel;
import unnamed.CommentClickListener;
import unnamed.ErrorReporter;
import unnamed.InsetsConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CalendarDaySelectListener;
import unnamed.ToolbarNotchLayout;
import unnamed.TypedDispatcher;
import unnamed.ValueFunction;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding;

/**
 * NumerologyCalendarContainer's populateCalendar: its only caller, LuckyDaysCallback, is outside the app's
 * build and reach (the lucky-days screen fills the calendar view itself). Moved here unchanged; out of the build.
 */
final class NumerologyCalendarContainerUnreached {
    public ViewNumiaCalendarContainerBinding binding;
    public boolean selectableOnly;
    /**
     * Day of the month, from 1; any value of 0 or below means none, and populateCalendar then
     * starts from today.
     */
    public int selectedDay = -1;
    /**
     * Zero-based like Calendar.MONTH (January is 0), unlike CalendarDate.month, which runs 1-12;
     * it is passed straight to Calendar.set.
     */
    public int selectedMonth = Calendar.getInstance().get(Calendar.MONTH);

    public final int getSelectedDay() {
        return this.selectedDay;
    }

    public final int getSelectedMonth() {
        return this.selectedMonth;
    }

    public final void populateCalendar(TypedDispatcher feature, List days, ValueFunction dayCellClickAction,
            ValueFunction dayCellCloseAction) {
        Calendar calendar = Calendar.getInstance();
        int i = this.selectedMonth;

        // Build the day cells for the selected month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 before the month so a late day cannot roll over: on 31 March,
        // setting the month to April while the day is still 31 would give 1 May with a lenient
        // Calendar.
        calendar.set(Calendar.MONTH, i);

        // The Calendar keeps today's year, so cells are only ever built for a month of the current
        // year.
        ArrayList itemsList = feature.buildCalendarDays(days, calendar);

        ViewNumiaCalendarContainerBinding numerologyCalendarBinding = this.binding;

        numerologyCalendarBinding.calendarView.setCellContent(itemsList);
        CalendarView calendarView = numerologyCalendarBinding.calendarView;
        // The listener is installed before the selection below, so the onCalendarSelect calls made
        // there reach it.
        calendarView.setOnCalendarSelectListener(new CalendarDaySelectListener(this, itemsList, dayCellClickAction, dayCellCloseAction));

        // Keep the previously selected day, or today when none is selected
        int day2 = this.selectedDay;
        if (day2 <= 0)
            day2 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        Object obj;
        // Finds the first cell whose day matches; obj stays null when no cell has that day.
        Iterator it = itemsList.iterator();
        while (true)
        {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CalendarDayModel) obj).getDay() == day2) {
                break;
            }
        }
        CalendarDayModel dayItem = (CalendarDayModel) obj;
        // The day is kept when a cell matches and either any day may be chosen or that cell has
        // content. With selectableOnly off and no matching cell, neither branch runs: selectedDay
        // keeps its old value and dayItem stays null.
        if (dayItem != null && (!this.selectableOnly || dayItem.getHasContent())) {
            this.selectedDay = day2;
        } else if (this.selectableOnly && (dayItem == null || !dayItem.getHasContent())) {
            // Move forward to the next selectable day, if there is one
            ArrayList laterDays = new ArrayList<>();
            // Only days after the wanted one are searched, in list order, so an earlier day with
            // content is never picked; wanting day 10 with cells 12 (empty) and 15 (with content)
            // gives 15.
            for (Object item : itemsList) {
                if (((CalendarDayModel) item).getDay() > day2) {
                    laterDays.add(item);
                }
            }
            Object nextSelectable = null;
            for (Object item : laterDays) {
                if (((CalendarDayModel) item).getHasContent()) {
                    nextSelectable = item;
                    break;
                }
            }
            CalendarDayModel value2 = (CalendarDayModel) nextSelectable;
            int day;
            if (value2 != null) {
                day = value2.getDay();
            } else {
                day = -1;
            }

            // Becomes -1 when no later day has content; the date built below then falls back to
            // the 1st of the month.
            this.selectedDay = day;
            dayItem = value2;
        }

        // A fresh Calendar with the same day-before-month order; a selectedDay above 0 then moves
        // it to that day, so -1 leaves the 1st.
        final Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.DAY_OF_MONTH, 1);
        calendar2.set(Calendar.MONTH, getSelectedMonth());
        if (getSelectedDay() > 0) {
            calendar2.set(Calendar.DAY_OF_MONTH, getSelectedDay());
        }
        CalendarDate month = new CalendarDate();
        month.year = calendar2.get(Calendar.YEAR);
        // CalendarDate months run 1-12, hence the +1: selectedMonth 2 becomes month 3, March.
        month.month = calendar2.get(Calendar.MONTH) + 1;
        month.day = calendar2.get(Calendar.DAY_OF_MONTH);
        // The delegate's currentDate and today both become this date; the pager code below reads
        // today to find its page.
        calendarView.getDelegate().currentDate = month;
        calendarView.getDelegate().today = month;

        // Scroll the calendar to the selected date
        CalendarAttributes delegate = calendarView.delegate;
        // Out of range, only the delegate fields change: no page turns and no listener is told,
        // though the click action at the end still runs.
        if (calendarView.isInRange(delegate.today)) {
            delegate.createToday();
            delegate.selectedDate = delegate.currentDate = delegate.createToday();
            delegate.applyLabelToCurrent();
            // maxRows is passed as the week start, as CalendarView's select does.
            calendarView.weekBar.onDateSelected(delegate.currentDate, delegate.maxRows, false);
            if (calendarView.monthViewPager.getVisibility() == View.VISIBLE) {
                MonthViewPager monthViewPager = calendarView.monthViewPager;
                CalendarAttributes monthDelegate = monthViewPager.delegate;
                if (monthDelegate != null) {
                    // The flag stays true only when the page really changes, so onPageSelected
                    // turns without telling onMonthChanged or the month-page callback, and then
                    // clears it.
                    monthViewPager.scrollingToCalendar = true;
                    CalendarDate calendarDate = monthDelegate.today;
                    // Pages count months from the range start: a range starting January 2023 and a
                    // date in March 2024 give 1 * 12 + 3 - 1 = 14.
                    int position = (calendarDate.year - monthDelegate.startYear) * 12 + calendarDate.month - monthDelegate.startMonth;
                    if (monthViewPager.getCurrentItem() == position) {
                        monthViewPager.scrollingToCalendar = false;
                    }
                    monthViewPager.setCurrentPosition(position, false);
                    // Pages carry their Integer position as tag; a page not yet built gives null,
                    // and then only the pager turns.
                    MonthView monthView = (MonthView) monthViewPager.findViewWithTag(Integer.valueOf(position));
                    if (monthView != null) {
                        monthView.setSelectedCalendar(monthViewPager.delegate.today);
                        monthView.invalidate();
                        CalendarLayout calendarLayout = monthViewPager.parentLayout;
                        if (calendarLayout != null) {
                            calendarLayout.updateSelectedPosition(monthView.getSelectedIndex(monthViewPager.delegate.today));
                        }
                    }
                    if (monthViewPager.delegate.rangeSelector != null && monthViewPager.getVisibility() == View.VISIBLE) {
                        CalendarAttributes selectorDelegate = monthViewPager.delegate;
                        CalendarView.OnCalendarSelectListener rangeSelector = selectorDelegate.rangeSelector;
                        // The listener hears of the current date only while the month pager is
                        // shown.
                        rangeSelector.onCalendarSelect(selectorDelegate.currentDate);
                    }
                }
                // The week pager is turned to the same day, so week mode shows it too.
                calendarView.weekViewPager.updateSelectedCalendar(delegate.selectedDate);
            } else {
                WeekViewPager weekViewPager = calendarView.weekViewPager;
                weekViewPager.scrollingToCalendar = true;
                CalendarAttributes weekDelegate = weekViewPager.delegate;
                // getWeekPosition counts weeks from 1 and pages count from 0, hence the - 1.
                int position = CalendarUtil.getWeekPosition(weekDelegate.today, weekDelegate.startYear, weekDelegate.startMonth,
                        weekDelegate.startDay, weekDelegate.maxRows) - 1;
                if (weekViewPager.getCurrentItem() == position) {
                    weekViewPager.scrollingToCalendar = false;
                }
                weekViewPager.setCurrentPosition(position, false);
                WeekView weekView = (WeekView) weekViewPager.findViewWithTag(Integer.valueOf(position));
                if (weekView != null) {
                    // With isClick false the page marks the day and gives the parent layout its
                    // week, without onDayClick's range and content checks or the listener.
                    weekView.performClickCalendar(weekViewPager.delegate.today, false);
                    weekView.setSelectedCalendar(weekViewPager.delegate.today);
                    weekView.invalidate();
                }
                if (weekViewPager.delegate.rangeSelector != null && weekViewPager.getVisibility() == View.VISIBLE) {
                    CalendarAttributes selectorDelegate = weekViewPager.delegate;
                    CalendarView.OnCalendarSelectListener rangeSelector2 = selectorDelegate.rangeSelector;
                    rangeSelector2.onCalendarSelect(selectorDelegate.currentDate);
                }
                if (weekViewPager.getVisibility() == View.VISIBLE) {
                    CalendarAttributes formatterDelegate = weekViewPager.delegate;
                    // The delegate's change listener gets today as a selection that was not a
                    // click.
                    formatterDelegate.changeListener.selectDate(formatterDelegate.today, false);
                }
                CalendarAttributes layoutDelegate = weekViewPager.delegate;
                int week = CalendarUtil.getWeekOfMonth(layoutDelegate.today, layoutDelegate.maxRows);
                // Week of the month counted from the week start kept in maxRows.
                weekViewPager.parentLayout.updateSelectedWeek(week);
            }
        }
        calendarView.invalidate();
        // Receives the item for the selected day. This can be null when no day matched or the
        // selection became -1.
        dayCellClickAction.invoke(dayItem);
    }
}
