package com.tellenex.appevents.network

import com.squareup.moshi.JsonClass

/**
 * Model representing available event response
 */
@JsonClass(generateAdapter = true)
data class AvailableEventResponse(
    val id: Int,
    val name: String,
)
