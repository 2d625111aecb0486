/*
 * Reports true only for a positive day number, so 0 gives false.
 */
@file:JvmName("NumerologyCalendarModelKt")

package com.tellenex.core.model

fun CalendarDayModel.isCurrentMonth() : Boolean {
    return day > 0
}
