/*
 * Wraps the list of parsed calendar days and reports whether it has no days, or no day with a
 * non-empty description.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarsExtendedResponse(
    val days: List<CalendarsExtendedItemResponse> = emptyList()
) {
    fun isEmpty():Boolean = days.isEmpty()
    val hasEmptyContent: Boolean
        get() {
            if (days.isEmpty()){
                return true
            } else {
                // The fold starts at true and stays true only while every description is null or
                // "": descriptions null, "" and "rain" give true, true, then false.
                val isEmpty:Boolean = days.fold(true) { isEmpty: Boolean, current: CalendarsExtendedItemResponse ->
                    isEmpty && current.description.isNullOrEmpty()
                }
                return isEmpty
            }
        }
    companion object {
        val EMPTY = CalendarsExtendedResponse()
    }
}
