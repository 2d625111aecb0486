/*
 * Holds a chat id with an optional session and update flag; every field has a default, so the
 * object can be built without any of them.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSession(@Json(name = "chatId") val chatId: Int = 0,
                       @Json(name = "session") val session: Session? = null,
                       @Json(name = "needUpdate") val needUpdate: Boolean? = false)
