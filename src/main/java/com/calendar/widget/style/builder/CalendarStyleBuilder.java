/*
 * Gathers the calendar's resource ids, some as public fields set directly and three through
 * chained setters, then turns them into an immutable CalendarStyle. Any value never set stays 0,
 * which the calendar views treat as "keep the layout's default".
 */
package com.calendar.widget.style.builder;

import com.calendar.widget.style.CalendarStyle;

/** Collects the look of a calendar; build() takes a copy, so the builder can go on for another. */
public class CalendarStyleBuilder {
    /**
     * These five are set by plain assignment, with no setter to chain.
     */
    public int toolbarColor;
    public int listBackground;
    public int unselectedDayBackground;
    public int titleTextColor;
    public int dayTextColor;
    private int weekBackground;
    private int monthBackground;
    private int backgroundColor;

    public CalendarStyleBuilder setWeekBackground(int drawable) {
        this.weekBackground = drawable;
        return this;
    }

    public CalendarStyleBuilder setMonthBackground(int drawable) {
        this.monthBackground = drawable;
        return this;
    }

    public CalendarStyleBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * The ints are copied by value into the new style, so setting the builder afterwards never
     * changes a style that was already built.
     */
    public CalendarStyle build() {
        return new CalendarStyle(toolbarColor, listBackground, unselectedDayBackground, titleTextColor, dayTextColor,
                weekBackground, monthBackground, backgroundColor);
    }
}
