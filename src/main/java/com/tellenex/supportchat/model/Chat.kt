/*
 * Chat record read from JSON; a key missing from the input falls back to the default shown, not to
 * null.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chat(
    @Json(name = "createtime")
    val createtime: String? = "",
    @Json(name = "id")
    val id: Int? = 1,
    @Json(name = "type")
    val type: String? = ""
)
