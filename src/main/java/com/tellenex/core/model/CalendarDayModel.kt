/*
 * Calendar day contract: update returns a day with the given selection, and hasContent defaults to
 * true.
 */
package com.tellenex.core.model

interface CalendarDayModel {
    val day: Int
    val isToday: Boolean
    val isSelected: Boolean
    val hasContent: Boolean
        get() = true

    fun update(isSelected: Boolean): CalendarDayModel
    override fun equals(other: Any?): Boolean
}
