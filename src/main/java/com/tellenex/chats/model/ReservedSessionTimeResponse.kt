/*
 * Describes a reserved session time read from JSON with snake_case keys. The period value stays an
 * unparsed string in durationInSeconds, and end time and both flags may be null.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservedSessionTimeResponse(
    val id: Int,
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String?,
    @Json(name = "period")
    val durationInSeconds: String,
    @Json(name = "fromAdmin")
    val fromAdmin: Boolean? = false,
    val paid: Boolean? = false
)
