/*
 * Checks the date wheels. The day wheel has one row per day of its year and month, the year wheel
 * maps a year to a row, and the month wheel parses its own labels back to the month.
 */
package com.tellenex.core.view.spinners.wheelpicker.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelPickersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void dayWheelHasTheMonthsDaysAndYearWheelMapsYearsToRows() {
        WheelDayPicker days = new WheelDayPicker(context);
        days.year = 2024;
        days.month = 1;
        // Month 1 in 2024 gives 29 rows, so month is zero-based as in java.util.Calendar and the
        // leap year is counted.
        days.populateDays();
        assertEquals(29, days.getData().size());
        days.year = 2023;
        days.calendar.set(java.util.Calendar.DAY_OF_MONTH, 31); // on the 31st of a month, February still has 28 days
        days.populateDays();
        assertEquals(28, days.getData().size());
        days.setSelectedDay(28);
        // The selection is a row index, so day 28 is row 27, and the formatter turns that row's
        // label back into 28.
        assertEquals(27, days.getSelectedDay());
        assertEquals(28, days.getItemFormatter().parse(days.getData().get(days.getSelectedDay())));

        WheelYearPicker years = new WheelYearPicker(context);
        years.setSelectedYear(2024);
        // With one row per year, row 124 for 2024 puts the first row at 1900.
        assertEquals(124, years.getCurrentItemPosition());
        assertEquals(2024, years.getSelectedYear());

        WheelMonthPicker months = new WheelMonthPicker(context);
        months.setSelectedMonth(11);
        assertEquals(11, months.getSelectedMonth());
        assertEquals(11, months.getItemFormatter().parse(months.getData().get(11)));
    }
}
