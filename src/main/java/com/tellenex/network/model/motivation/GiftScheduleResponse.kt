/*
 * Parses a gift schedule JSON object, where snake_case keys fill the day, week and duration
 * counters and schedule holds nested ScheduleResponse entries.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftScheduleResponse(

    @Json(name = "current_day") val currentDay: Int,

    @Json(name = "current_week") val currentWeek: Int,

    @Json(name = "loaded_week") val loadedWeek: Int,

    @Json(name = "motivation_duration") val duration: Int,

    val schedule: List<ScheduleResponse>
)
