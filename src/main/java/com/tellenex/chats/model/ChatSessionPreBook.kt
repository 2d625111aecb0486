/*
 * Holds a chat id with a list of sessions read from the JSON key session, plus an optional update
 * flag.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionPreBook(@Json(name = "chatId") val chatId: Int = 0,
                              @Json(name = "session") val sessions: List<Session> = emptyList(),
                              @Json(name = "needUpdate") val needUpdate: Boolean? = false);
