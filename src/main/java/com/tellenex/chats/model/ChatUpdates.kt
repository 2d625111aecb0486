/*
 * Pairs an optional Chat read from the JSON key data with its messages, which default to an empty
 * list.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatUpdates(@Json(name = "data") val chat: Chat? = null,
                  @Json(name = "messages") val messages: List<Message> = emptyList())
