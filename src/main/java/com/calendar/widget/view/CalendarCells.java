/*
 * Holds the date arithmetic and day-cell building shared by the week and month fragments, so both
 * lay out days Monday first and style cells from one CalendarStyle. Dates are normalised with
 * day() into midnight copies, weekStart() finds the Monday a week or grid starts on, and cell()
 * builds each day's TextView from a style that may be null.
 */
package com.calendar.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calendar.widget.style.CalendarStyle;
import com.tellenex.numerology2.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** What the week and month calendars share: day cells, names and dates. Weeks start on Monday. */
final class CalendarCells {

    /**
     * Monday-first order; the array index is the column and the value indexes getShortWeekdays().
     */
    static final int[] WEEK_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private CalendarCells() {
    }

    /**
     * Uses the first locale of the current configuration, so month and weekday names follow the
     * user's language.
     */
    static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The month's own name with a capital, e.g. "Март" or "March". */
    static String monthTitle(Context context, Calendar date) {
        // "LLLL" is the stand-alone month name; the first letter is upper-cased with the same
        // locale because some locales give it in lower case.
        String name = new SimpleDateFormat("LLLL", locale(context)).format(date.getTime());
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale(context)) + name.substring(1);
    }

    static String shortWeekDay(Context context, int calendarDay) {
        // getShortWeekdays() is indexed by the Calendar day constants 1 to 7; index 0 is unused.
        return new DateFormatSymbols(locale(context)).getShortWeekdays()[calendarDay];
    }

    /** A copy of the date at midnight. */
    static Calendar day(Calendar date) {
        // Cloning leaves the caller's Calendar unchanged.
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** The Monday of the date's week. */
    static Calendar weekStart(Calendar date) {
        Calendar start = day(date);
        // Counts the days since Monday: Sunday (1) gives (1+5)%7 = 6, Monday (2) gives 0,
        // Wednesday (4) gives 2.
        int shift = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        start.add(Calendar.DAY_OF_MONTH, -shift);
        return start;
    }

    static boolean sameDay(Calendar a, Calendar b) {
        // A null on either side gives false; the time of day is ignored.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    static TextView cell(Context context, String text, CalendarStyle style, boolean selected, boolean dimmed) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        // 8dp of padding in pixels, e.g. 16 px at density 2.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        // Zero width with weight 1 splits a row equally among its seven cells.
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (style != null && style.dayTextColor != 0) {
            cell.setTextColor(ContextCompat.getColor(context, style.dayTextColor));
        }
        if (selected) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            cell.setBackgroundResource(R.drawable.calendar_day_selected);
        } else if (style != null && style.unselectedDayBackground != 0) {
            cell.setBackgroundResource(style.unselectedDayBackground);
        }
        if (dimmed) {
            cell.setAlpha(0.4f);
        }
        return cell;
    }

    static void applyTitleColor(TextView title, CalendarStyle style) {
        if (title != null && style != null && style.titleTextColor != 0) {
            title.setTextColor(ContextCompat.getColor(title.getContext(), style.titleTextColor));
        }
    }

    static void applyBackground(View view, int drawable) {
        if (view != null && drawable != 0) {
            // mutate() keeps this view's drawable from sharing its state with other uses of the
            // same resource.
            view.setBackground(ContextCompat.getDrawable(view.getContext(), drawable).mutate());
        }
    }
}
