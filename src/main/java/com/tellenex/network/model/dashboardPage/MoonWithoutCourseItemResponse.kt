/*
 * Moon period entry whose day can fall back to its dates.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoonWithoutCourseItemResponse(
    val dates: List<String>,
    val day: Int?,
    val description: String,
    val signs: List<String>,
){

    // Number before the first "-" of each date, where it parses
    private fun parseDates(): List<Int> {
       return dates.mapNotNull {
            val start = it.split("-").firstOrNull()
            start?.toIntOrNull()
        }
    }

    /**
     * Returns day when set, otherwise the leading number of the last parseable date, otherwise 0;
     * for example, null day with dates ["12-14","20-22"] gives 20.
     */
    val resolvedDay: Int get(){
        return day ?: parseDates().lastOrNull() ?: 0
    }
}
