/*
 * Reads the calendar view's styled attributes into public fields, such as colours, sizes,
 * selection and range limits, the allowed year span and the view classes to create, and derives
 * "today" and the month offset from them. The constructor's order matters: every attribute is read
 * before the TypedArray is recycled, years are clamped before today is parsed, and the end year
 * and end day are settled before the view classes are loaded. The helper methods then use the
 * stored state, putting labels from specialDates onto dates and building fresh CalendarDate
 * objects for today, the range start and the range end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.tellenex.core.view.custom.calendarview.CalendarChangeListener;
import com.tellenex.core.view.custom.calendarview.CalendarDate;
import com.tellenex.core.view.custom.calendarview.CalendarUtil;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.calendarview.WeekBar;
import com.tellenex.core.view.custom.calendarview.simple.SimpleMonthView;
import com.tellenex.core.view.custom.calendarview.simple.SimpleWeekView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarAttributes {

    /**
     * Splits the screen width, less the horizontal margin on both sides, into seven day columns.
     * For example, 1080 px wide with a 24 px margin gives (1080 - 48) / 7 = 147, so the height is
     * 117 px.
     */
    public static int computeDefaultCellHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int horizontalPadding = context.getResources()
                .getDimensionPixelSize(com.tellenex.numerology2.R.dimen.calendar_margin_horizontal) * 2;
        int cellWidth = (dm.widthPixels - horizontalPadding) / 7;
        return (int) (cellWidth * 0.8); // 80% of the cell width
    }

    public CalendarDate today, currentDate;
    public CalendarView.OnCalendarSelectListener rangeSelector;
    public CalendarChangeListener changeListener;
    public CalendarDate selectedDate, rangeStartDate, rangeEndDate;
    public Class calendarClass, weekViewClass, dayViewClass, monthViewClass;
    public String dayViewClassName;
    public int rangeMode;
    public boolean allowSelection, drawOutOfMonth;
    public final int selectionMode;
    /**
     * After the constructor, a non-positive range limit is stored as -1.
     */
    public int minRangeDays, maxRangeDays, maxAllowedDays;
    public int monthOffset;
    public int maxRows;
    public final int headerStyle;
    public List decorators;
    /**
     * Keyed by CalendarDate.toString(); the stored date's label is the one shown for that day.
     */
    public Map<String, CalendarDate> specialDates;

    public final int highlightColor, secondaryHighlightColor, otherMonthTextColor, todayTextColor;
    public final int weekendTextColor, gridColor, selectedDayColor, selectedBackgroundColor;
    public final int headerColor, monthTextColor, yearTextColor, rangeColor, rangeTextColor;
    public final String defaultLabel;
    public final boolean showDayNames;
    public int cellHeight;

    public final int dayPaddingX, dayPaddingY, disabledTextColor, headerHeight, dividerHeight;
    public final int dayTextSize;

    public final HashMap dayCache = new HashMap<>();

    public final int weekdayTextColor;

    public int paddingTop, paddingBottom, paddingAll;

    /**
     * Replaced in the constructor by attribute 57, with this array as its default.
     */
    public int weekDaysResId = com.tellenex.numerology2.R.array.days_of_week;

    public CalendarAttributes(Context context, AttributeSet attrs) {

        String weekViewClassName, calendarClassName;
        TypedArray a = context.obtainStyledAttributes(attrs, com.tellenex.numerology2.R.styleable.CalendarView);

        // A non-zero overall padding overrides both the top and bottom values read next.
        paddingAll = (int) a.getDimension(2, 0);
        paddingTop = (int) a.getDimension(3, 0);
        paddingBottom = (int) a.getDimension(4, 0);

        if (paddingAll != 0) {
            paddingTop = paddingAll;
            paddingBottom = paddingAll;
        }

        selectedDayColor = a.getColor(45, Color.WHITE);
        headerColor = a.getColor(42, 0xFFE1E1E1);
        gridColor = a.getColor(46, 0x50CFCFCF);

        a.getString(35);
        a.getString(62);
        weekViewClassName = a.getString(60);
        calendarClassName = a.getString(53);
        dayViewClassName = a.getString(5);

        dayTextSize = a.getDimensionPixelSize(59, DateFormats.dipToPx(context, 12.0F));
        headerHeight = (int) a.getDimension(52, DateFormats.dipToPx(context, 40.0F));
        dividerHeight = (int) a.getDimension(55, DateFormats.dipToPx(context, 0.0F));
        String monthViewClassName = a.getString(35);

        String label = a.getString(44);
        // A missing or empty label attribute becomes "", so the label fallbacks below never return
        // null.
        defaultLabel = TextUtils.isEmpty(label) ? "" : label;
        allowSelection = a.getBoolean(37, true);
        a.getBoolean(61, true);
        a.getBoolean(78, true);

        selectionMode = a.getInt(36, 0);
        rangeMode = a.getInt(38, 0);
        drawOutOfMonth = a.getBoolean(33, false);

        maxRows = a.getInt(56, 2);
        headerStyle = a.getInt(47, 0);

        maxAllowedDays = a.getInt(24, Integer.MAX_VALUE);

        minRangeDays = a.getInt(29, -1);
        maxRangeDays = a.getInt(25, -1);

        // A minimum above a positive maximum raises the maximum, e.g. min 10 and max 5 become 10
        // and 10. Otherwise each non-positive limit becomes -1, e.g. min 0 and max 7 become -1 and
        // 7.
        if (minRangeDays > maxRangeDays && maxRangeDays > 0) {
            maxRangeDays = minRangeDays;
        } else {
            if (minRangeDays <= 0) {
                minRangeDays = -1;
            }
            if (maxRangeDays <= 0) {
                maxRangeDays = -1;
            }
        }

        todayTextColor = a.getColor(51, Color.WHITE);
        selectedBackgroundColor = a.getColor(54, Color.TRANSPARENT);
        a.getColor(63, Color.WHITE);
        weekendTextColor = a.getColor(58, 0xFF333333);
        highlightColor = a.getColor(7, Color.RED);
        secondaryHighlightColor = a.getColor(6, Color.RED);
        rangeColor = a.getColor(50, 0x50CFCFCF);
        monthTextColor = a.getColor(49, 0xFF111111);
        yearTextColor = a.getColor(48, 0xFF111111);
        weekdayTextColor = a.getColor(9, 0xFF111111);
        disabledTextColor = a.getColor(40, 0xFFE1E1E1);
        otherMonthTextColor = a.getColor(8, 0xFFE1E1E1);
        rangeTextColor = a.getColor(39, 0xFFE1E1E1);

        Calendar calendar = Calendar.getInstance();
        int defaultYear = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);

        // Both ends of the year range default to the current year.
        startYear = a.getInt(30, defaultYear);
        endYear = a.getInt(26, defaultYear);

        // The range always spans whole years: months are fixed at 1 and 12, and an end day of -1
        // is filled in later with that month's length.
        startMonth = 1;
        endMonth = 12;

        startDay = a.getInt(31, 1);
        endDay = a.getInt(27, -1);

        dayPaddingX = a.getDimensionPixelSize(21, DateFormats.dipToPx(context, 16.0F));
        dayPaddingY = a.getDimensionPixelSize(23, DateFormats.dipToPx(context, 10.0F));

        // An explicit attribute 0 wins; otherwise boolean 22 selects a fixed 56 dp (the default)
        // or the width-based height.
        cellHeight = (int) a.getDimension(0,
                a.getBoolean(22, true)
                        ? DateFormats.dipToPx(context, 56.0F)
                        : computeDefaultCellHeight(context));

        showDayNames = a.getBoolean(1, false);

        a.getDimensionPixelSize(73, DateFormats.dipToPx(context, 18.0F));
        a.getDimensionPixelSize(66, DateFormats.dipToPx(context, 7.0F));

        a.getColor(72, 0xFF111111);
        a.getColor(65, 0xFF111111);
        a.getColor(77, gridColor);
        a.getColor(82, 0xFF333333);
        a.getColor(64, highlightColor);
        a.getColor(79, 0xFF333333);

        a.getDimensionPixelSize(83, DateFormats.dipToPx(context, 8.0F));
        a.getDimensionPixelSize(67, DateFormats.dipToPx(context, 32.0F));

        a.getDimensionPixelSize(81, DateFormats.dipToPx(context, 0.0F));
        a.getDimension(74, DateFormats.dipToPx(context, 12.0F));
        a.getDimension(75, DateFormats.dipToPx(context, 12.0F));
        a.getDimension(76, DateFormats.dipToPx(context, 12.0F));

        a.getBoolean(80, false);

        weekDaysResId = a.getResourceId(57,
                com.tellenex.numerology2.R.array.days_of_week);
        a.getResourceId(34,
                com.tellenex.numerology2.R.array.days_of_week);
        String legalValuesString = a.getString(41);

        a.getDimension(71, DateFormats.dipToPx(context, 4.0F));
        a.getDimension(68, DateFormats.dipToPx(context, 4.0F));
        a.getDimension(69, DateFormats.dipToPx(context, 4.0F));
        a.getDimension(70, DateFormats.dipToPx(context, 4.0F));

        // Clamps the year span to 1900..2099.
        if (startYear <= 1900) {
            startYear = 1900;
        }
        if (endYear >= 2099) {
            endYear = 2099;
        }
        // Every attribute read must come before this line, because a recycled TypedArray must not
        // be read again.
        a.recycle();

        today = new CalendarDate();

        Date date = new Date();
        // A non-empty attribute 41 is parsed as yyyyMMdd to stand in for the system date; if
        // parsing fails, the stack trace is printed and the system date is kept.
        if (!TextUtils.isEmpty(legalValuesString)) {
            SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getInstance();
            sdf.applyPattern("yyyyMMdd");

            try {
                date = sdf.parse(legalValuesString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Each field is taken by formatting the date with a one-field pattern; "MM" yields a
        // 1-based month.
        today.year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
        today.month = Integer.parseInt(new SimpleDateFormat("MM").format(date));
        today.day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        today.week = CalendarUtil.getWeekOfMonth(today, 2);
        today.isCurrentDay = true;

        // Copies only year, month and day, so currentDate's week and isCurrentDay stay at
        // CalendarDate's defaults.
        currentDate = new CalendarDate();
        currentDate.year = today.year;
        currentDate.month = today.month;
        currentDate.day = today.day;

        int msy, msm, mey, mem;
        msy = startYear;
        msm = startMonth;
        mey = endYear;
        mem = endMonth;

        startYear = msy;
        startMonth = msm;
        endYear = mey;
        endMonth = mem;

        // the end year is never before the current year
        if (endYear < today.year) {
            // mey is updated too, because the end-day lookup below reads it.
            mey = today.year;
            endYear = mey;
        }

        // An end day of -1 becomes the number of days in the end month.
        if (endDay == -1) {
            endDay = DateFormats.getMonthDaysCount(mey, mem);
        }

        // Counts the months from the range start to today. Today three years after the start year
        // in month 5 gives 3 * 12 + 5 - 1 = 40. It is negative when the configured start lies
        // after today.
        monthOffset = (today.year - startYear) * 12 + today.month - startMonth;

        loadDayViewClass();

        // An empty name selects the built-in class; if Class.forName fails, the stack trace is
        // printed and the field stays null.
        try {
            calendarClass = TextUtils.isEmpty(calendarClassName)
                    ? WeekBar.class :
                    Class.forName(calendarClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            monthViewClass = TextUtils.isEmpty(monthViewClassName)
                    ? SimpleMonthView.class :
                    Class.forName(monthViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            weekViewClass = TextUtils.isEmpty(weekViewClassName)
                    ? SimpleWeekView.class :
                    Class.forName(weekViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called again after changing dayViewClassName to resolve the class anew; a failed
     * lookup leaves the previous value in place.
     */
    public final void loadDayViewClass() {
        try {
            dayViewClass = TextUtils.isEmpty(dayViewClassName)
                    ? DefaultDayView.class
                    : Class.forName(dayViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when specialDates is null or empty. Otherwise an unmatched date gets "", a
     * matched date gets the stored label or defaultLabel if that is empty, and a key mapped to
     * null leaves the date's label unchanged.
     */
    public final void applyLabels(ArrayList<CalendarDate> dates) {
        if (specialDates != null && specialDates.size() != 0) {
            for (CalendarDate item : dates) {
                if (specialDates.containsKey(item.toString())) {
                    CalendarDate d2 = specialDates.get(item.toString());
                    if (d2 == null) continue;
                    item.label = TextUtils.isEmpty(d2.label)
                            ? defaultLabel
                            : d2.label;
                } else {
                    item.label = "";
                }
            }
        }
    }

    /**
     * Unlike applyLabels, an empty map clears the label, while a date missing from a non-empty map
     * keeps its existing label.
     */
    public final void applyLabelToCurrent() {
        if (specialDates == null || specialDates.size() <= 0) {
            currentDate.label = "";
        } else {
            String dateStr = currentDate.toString();
            if (specialDates.containsKey(dateStr)) {
                CalendarDate d2 = specialDates.get(dateStr);
                if (d2 != null) {
                    currentDate.label = TextUtils.isEmpty(d2.label)
                            ? defaultLabel
                            : d2.label;
                }
            }
        }
    }

    /**
     * Returns a new object each call, so callers may change it without touching today. A week of 0
     * on today is recomputed instead of copied.
     */
    public final CalendarDate createToday() {
        CalendarDate date = new CalendarDate();
        date.year = today.year;
        date.month = today.month;
        date.day = today.day;
        int w = today.getWeek();
        date.week = w == 0 ? CalendarUtil.getWeekOfMonth(date, 2) : w;
        date.isCurrentDay = true;
        return date;
    }

    /**
     * isCurrentDay follows CalendarDate.equals against today; endDay is already resolved from -1
     * by the constructor.
     */
    public final CalendarDate createEndDate() {
        CalendarDate date = new CalendarDate();
        date.year = endYear;
        date.month = endMonth;
        date.day = endDay;
        date.week = CalendarUtil.getWeekOfMonth(date, 2);
        date.isCurrentDay = date.equals(today);
        return date;
    }

    /**
     * Built from the clamped start year, month 1 and the configured start day.
     */
    public final CalendarDate createStartDate() {
        CalendarDate date = new CalendarDate();
        date.year = startYear;
        date.month = startMonth;
        date.day = startDay;
        date.week = CalendarUtil.getWeekOfMonth(date, 2);
        date.isCurrentDay = date.equals(today);
        return date;
    }

    /**
     * Set by the constructor: the years are clamped to 1900..2099, and the end year is raised to
     * today's year if it lies before it.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public boolean hasFixedRange = false;

    /** The content of the day cells (the calendar's setCellContent), for the cell drawers. */
    public List<?> cellContent = Collections.emptyList();

    public List<?> getCellContent() {
        return cellContent;
    }

}
