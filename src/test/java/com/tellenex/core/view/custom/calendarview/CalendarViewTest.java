package com.tellenex.core.view.custom.calendarview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewTest {

    @Test
    public void monthPageRunsInWholeWeeksFromMonday() {
        // March 2024 starts on a Friday and has 31 days: five rows, from Monday 26 February.
        int[] days = MonthView.daysOf(2024, 3);
        assertEquals(35, days.length);
        assertEquals(20240226, days[0]);
        assertEquals(20240301, days[4]);
        assertEquals(20240331, days[34]);
        // February 2021 fills exactly four weeks.
        assertEquals(28, MonthView.daysOf(2021, 2).length);
    }

    @Test
    public void todayIsSelectedAtFirstAndATapSelectsADay() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.tellenex.numerology2.R.style.Theme_AppCompat);
        CalendarView view = new CalendarView(context, null);
        Calendar now = Calendar.getInstance();
        int today = CalendarView.key(now);
        assertEquals(today, view.todayKey);
        assertEquals(today, view.selectedKey);
        assertEquals(now.get(Calendar.MONTH), view.monthViewPager.getCurrentItem());

        int year = now.get(Calendar.YEAR);
        int[] picked = new int[3];
        view.setOnCalendarSelectListener((y, m, d, click) -> {
            picked[0] = y;
            picked[1] = m;
            picked[2] = d;
        });
        view.onDayClick(year * 10000 + 215);
        assertArrayEquals(new int[]{year, 2, 15}, picked);
        assertEquals(1, view.monthViewPager.getCurrentItem());
        // The index month follows the page shown, before any day on it is picked.
        assertEquals(2, view.getIndexMonth());
        view.monthViewPager.setCurrentItem(10, false);
        assertEquals(11, view.getIndexMonth());
    }
}
