package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

/** Messages of a chat changed since the last poll. */
@JsonClass(generateAdapter = true)
data class ChatUpdatesResponse(
    val success: Boolean,
    val messages: List<MessageUpdatesResponse>
)
