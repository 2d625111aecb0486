/*
 * Holds three optional values read from the JSON keys platform, request_id and type; any absent
 * key defaults to null.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "platform")
    val platform: String? = null,
    @Json(name = "request_id")
    val requestId: String? = null,
    @Json(name = "type")
    val type: Int? = null
)
