/*
 * Wrapper for the list of event types found under the eventsTypes key.
 */
package com.tellenex.appevents.network.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableEventsResponse(
    val eventsTypes: List<AvailableEventResponse>
)
