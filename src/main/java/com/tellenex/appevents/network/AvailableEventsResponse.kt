package com.tellenex.appevents.network

import com.squareup.moshi.JsonClass

/**
 * Model representing response data for available events request.
 */
@JsonClass(generateAdapter = true)
data class AvailableEventsResponse(
    val eventsTypes: List<AvailableEventResponse>,
)
