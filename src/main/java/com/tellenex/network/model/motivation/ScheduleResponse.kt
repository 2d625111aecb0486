/*
 * Holds one schedule entry read from JSON, where the key presentid fills id, and subtype and count
 * may be null or absent.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleResponse(
        @Json(name = "presentid") val id: Int,
        val day: Int,
        val week: Int,
        val date: String,
        val status: String,
        val type: String,
        val subtype: String? = null,
        val count: Int? = null
)
