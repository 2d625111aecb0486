/*
 * Tests the calendar view and the classes around it. CalendarUtil.monthDays builds a month page's
 * day list in whole weeks from a chosen week start. CalendarView keeps its state in delegate
 * (today and currentDate) and shows it through a month pager and a week pager, and both pagers are
 * checked to follow a selection. A custom Canvas records what one month page draws, CalendarLayout
 * shrinks the calendar to its week row, and NumerologyCalendarContainer is checked for its child
 * routing and its choice of day. The assertions show that key() is year * 10000 + month * 100 +
 * day.
 */
package com.tellenex.core.view.custom.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.tellenex.core.model.CalendarDayModel;
import com.tellenex.core.model.DayType;
import com.tellenex.core.model.LuckyDayCalendarModel;
import com.tellenex.core.model.LuckyUnluckyDayModel;
import com.tellenex.core.view.custom.calendarview.customization.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.calendarview.simple.SimpleMonthView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewTest {

    /**
     * Each call builds a fresh activity, wraps it in an AppCompat theme and lays the calendar out
     * 700 pixels wide with up to 2000 pixels of height, so the pagers have pages to look up.
     */
    private static CalendarView newCalendar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, com.tellenex.numerology2.R.style.Theme_AppCompat);
        CalendarView view = new CalendarView(context, null);
        // The pagers build their pages once attached to a window.
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 700, view.getMeasuredHeight());
        return view;
    }

    @Test
    public void monthPageRunsInWholeWeeksFromTheWeekStart() {
        // March 2024 starts on a Friday and has 31 days: five rows, from Monday 26 February.
        List<CalendarDate> days = CalendarUtil.monthDays(2024, 3, Calendar.MONDAY);
        // 1 March 2024 is a Friday, column 4 when weeks start on Monday, so four February days
        // come first (26 to 29, since 2024 is a leap year); 4 + 31 = 35 cells, or five rows.
        assertEquals(35, days.size());
        assertEquals("20240226", days.get(0).toString());
        assertEquals("20240301", days.get(4).toString());
        assertEquals("20240331", days.get(34).toString());
        assertTrue(days.get(4).isInCurrentMonth() && !days.get(0).isInCurrentMonth());
        // week is 1-based: the last cell is in row 5.
        assertEquals(5, days.get(34).week);
        // February 2021 fills exactly four weeks; from Sunday it needs five.
        assertEquals(28, CalendarUtil.monthDays(2021, 2, Calendar.MONDAY).size());
        // 1 February 2021 is a Monday. With Sunday first the month needs one leading cell, 29
        // cells in all, rounded up to 35.
        assertEquals(35, CalendarUtil.monthDays(2021, 2, Calendar.SUNDAY).size());
    }

    @Test
    public void todayIsSelectedAtFirstAndATapSelectsADay() {
        CalendarView view = newCalendar();
        Calendar now = Calendar.getInstance();
        assertEquals(CalendarView.todayKey(), view.delegate.currentDate.key());
        // The month pager's page index matches Calendar.MONTH (0 for January), so at start it
        // shows the current month.
        assertEquals(now.get(Calendar.MONTH), view.monthViewPager.getCurrentItem());

        int year = now.get(Calendar.YEAR);
        List<CalendarDate> picked = new ArrayList<>();
        List<Integer> months = new ArrayList<>();
        view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(CalendarDate calendar) {
                picked.add(calendar);
            }

            @Override
            public void onMonthChanged(int month) {
                months.add(month);
            }
        });
        // The month is 1-based here: February 15 of this year, so the month pager moves to page 1.
        view.scrollToCalendar(year, 2, 15);
        assertEquals(year * 10000 + 215, picked.get(0).key());
        assertEquals(1, view.monthViewPager.getCurrentItem());
        assertEquals(year * 10000 + 215, view.getIndexCalendar().key());
        // Selecting a day turns the pages without telling of a month change.
        assertTrue(months.isEmpty());
        // A swipe makes the month the index month (its 1st) and tells the listener.
        view.monthViewPager.setCurrentItem(10, false);
        assertEquals(11, view.getIndexMonth());
        assertEquals(year * 10000 + 1101, view.getIndexCalendar().key());
        assertEquals(List.of(11), months);
        // The week pages follow the selected day.
        CalendarDate day = picked.get(0);
        // positionOf maps a date to its week page, so the week pager shows the week that holds the
        // day picked earlier.
        assertEquals(view.weekViewPager.positionOf(day), view.weekViewPager.getCurrentItem());
    }

    @Test
    public void theAppsMonthViewBordersMarkedDaysAndTheSelectedOne() {
        CalendarView view = newCalendar();
        CalendarDate today = view.delegate.currentDate;
        // A marked day of this month that is not today.
        CalendarDate marked = new CalendarDate();
        marked.year = today.year;
        marked.month = today.month;
        // Day 10, or day 11 when today is the 10th, so the marked cell and today's cell are never
        // the same.
        marked.day = today.day == 10 ? 11 : 10;
        Map<String, CalendarDate> scheme = new HashMap<>();
        scheme.put(marked.toString(), marked);
        view.setSchemeDate(scheme);

        // Month pages are tagged with their position, so this finds the page now shown.
        SimpleMonthView page = view.monthViewPager.findViewWithTag(view.monthViewPager.getCurrentItem());
        assertNotNull(page);
        Set<String> bordered = new TreeSet<>();
        List<String> texts = new ArrayList<>();
        // Nothing is painted; the overrides only record which cells are outlined and which texts
        // are drawn.
        page.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Whole-cell outlines only (the selected day's fill is inset).
                if (paint.getStyle() == Paint.Style.STROKE && right - left == page.mItemWidth) {
                    // Turns the outline's top-left corner into a cell index, row times seven plus
                    // column; for example, top 2 * mItemHeight and left 3 * mItemWidth give index
                    // 17.
                    int index = Math.round(top / page.mItemHeight) * 7 + Math.round(left / page.mItemWidth);
                    bordered.add(page.mItems.get(index).toString());
                }
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        Set<String> expected = new TreeSet<>(List.of(marked.toString(), today.toString()));
        // Today is selected at start, so its cell and the marked cell are the two outlined.
        assertEquals(expected, bordered);
        // Only the month's own days are numbered, each once.
        int daysInMonth = CalendarUtil.monthDays(today.year, today.month, Calendar.MONDAY).stream()
                .filter(CalendarDate::isInCurrentMonth).toArray().length;
        assertEquals(daysInMonth, texts.size());
        // mCurrentItem indexes the page's selected cell, which is today's.
        assertTrue(page.mItems.get(page.mCurrentItem).isCurrentDay());
    }

    @Test
    public void shrunkToAWeekAnyDayOfTheWeekCanBeTapped() {
        CalendarView view = newCalendar();
        // The calendar becomes a child of a new CalendarLayout: it is taken out of the activity's
        // content, and the layout then becomes the content.
        CalendarLayout layout = new CalendarLayout(view.getContext(), null);
        ((android.view.ViewGroup) view.getParent()).removeView(view);
        layout.addView(view);
        // Called by hand because the layout was not inflated from XML.
        layout.onFinishInflate();
        ((Activity) ((ContextThemeWrapper) view.getContext()).getBaseContext()).setContentView(layout);
        List<CalendarDate> picked = new ArrayList<>();
        view.setOnCalendarSelectListener(picked::add);

        layout.shrink();
        assertEquals(View.GONE, view.monthViewPager.getVisibility());
        assertEquals(View.VISIBLE, view.weekViewPager.getVisibility());
        int position = view.weekViewPager.positionOf(view.delegate.currentDate);
        assertEquals(position, view.weekViewPager.getCurrentItem());

        // The layout is measured and laid out again after shrinking, so the week page exists and
        // can be found by its tag.
        layout.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, 700, layout.getMeasuredHeight());
        WeekView week = view.weekViewPager.findViewWithTag(position);
        assertEquals(7, week.mItems.size());
        // The week's first day in the calendar's range is selectable, whichever month it is in.
        CalendarDate first = week.mItems.stream().filter(view::isInRange).findFirst().get();
        week.performClickCalendar(first, true);
        assertEquals(first, picked.get(picked.size() - 1));
        assertEquals(first, view.delegate.currentDate);
        assertEquals(view.monthViewPager.positionOf(first), view.monthViewPager.getCurrentItem());
        // selectedRow is 0-based, while week is 1-based.
        assertEquals(first.week - 1, layout.selectedRow);
    }

    @Test
    public void theTodayAttributeFixesTheCalendarsCurrentDate() {
        // cv41_today takes a yyyyMMdd string; the view uses it both as today and as the first
        // selected date, so the test does not depend on the real date.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.tellenex.numerology2.R.attr.cv41_today, "20200315")
                .build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView view = new CalendarView(
                new ContextThemeWrapper(activity, com.tellenex.numerology2.R.style.Theme_AppCompat), attrs);
        assertEquals(20200315, view.delegate.today.key());
        assertEquals(20200315, view.delegate.currentDate.key());
    }

    @Test
    public void calendarContainerIsBuiltAndSendsOtherChildrenToTheStub() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumerologyCalendarContainer container = new NumerologyCalendarContainer(
                new ContextThemeWrapper(activity, com.tellenex.numerology2.R.style.Theme_AppCompat), null);
        // The container inflates its own binding, and that binding holds the calendar view.
        assertNotNull(container.getBinding().calendarView);
        View content = new View(container.getContext());
        // A child added from outside ends up under the fragment stub, not as a direct child of the
        // container.
        container.addView(content);
        assertEquals(container.findViewById(com.tellenex.numerology2.R.id.nfc_fragment_stub), content.getParent());
    }

    @Test
    public void aContainerMovedPastADayWithoutContentReportsTheDayItSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumerologyCalendarContainer container = new NumerologyCalendarContainer(
                new ContextThemeWrapper(activity, com.tellenex.numerology2.R.style.Theme_AppCompat), null);
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // Day 1 is a neutral day with empty text and day 2 a lucky day with text, both in the
        // current month.
        CalendarDayModel neutral = new LuckyDayCalendarModel(1, false, false, new LuckyUnluckyDayModel(1, month, "", DayType.NEUTRAL));
        CalendarDayModel lucky = new LuckyDayCalendarModel(2, false, false, new LuckyUnluckyDayModel(2, month, "Удачный день", DayType.LUCKY));
        List<CalendarDayModel> days = List.of(neutral, lucky);
        List<CalendarDayModel> reported = new ArrayList<>();
        Function1<CalendarDayModel, Unit> onDaySelected = model -> {
            reported.add(model);
            return Unit.INSTANCE;
        };
        // The first argument is a lambda that ignores its input and returns the same two models
        // every time.
        container.setDays(seeded -> days, days, onDaySelected, null);
        // The 1st is picked; shown again, it has no content, so the 2nd is selected and reported.
        container.getBinding().calendarView.scrollToCalendar(now.get(Calendar.YEAR), month, 1);
        container.setDays(seeded -> days, days, onDaySelected, null);
        // getSelectedDay reports the day number, here 2.
        assertEquals(2, container.getSelectedDay());
        assertEquals(lucky, reported.get(reported.size() - 1));
    }
}
