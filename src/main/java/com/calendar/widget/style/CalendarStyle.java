/*
 * An immutable set of resource ids that the week and month calendar fragments read on each render;
 * CalendarCells skips any field it reads that is still 0, so the layout's own colour or drawable
 * stays.
 */
package com.calendar.widget.style;

/**
 * The look of a calendar: resource ids of colours and drawables, 0 where not set. Made by
 * CalendarStyleBuilder.build().
 */
public final class CalendarStyle {
    public final int toolbarColor;
    public final int listBackground;
    public final int unselectedDayBackground;
    public final int titleTextColor;
    public final int dayTextColor;
    public final int weekBackground;
    public final int monthBackground;
    public final int backgroundColor;

    /**
     * All eight arguments are ints, so two swapped arguments still compile;
     * CalendarStyleBuilder.build() passes them in this exact order.
     */
    public CalendarStyle(int toolbarColor, int listBackground, int unselectedDayBackground, int titleTextColor,
                         int dayTextColor, int weekBackground, int monthBackground, int backgroundColor) {
        this.toolbarColor = toolbarColor;
        this.listBackground = listBackground;
        this.unselectedDayBackground = unselectedDayBackground;
        this.titleTextColor = titleTextColor;
        this.dayTextColor = dayTextColor;
        this.weekBackground = weekBackground;
        this.monthBackground = monthBackground;
        this.backgroundColor = backgroundColor;
    }
}
