/*
 * Event type decoded from JSON, with a required numeric id and a required name.
 */
package com.tellenex.appevents.network.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableEventResponse(
    val id: Int,
    val name: String
)
