/*
 * Wraps a chat and its messages, where list entries may themselves be null; DEFAULT is a shared
 * instance with chat null and an empty message list.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(
    @Json(name = "chat")
    val chat: Chat? = null,
    @Json(name = "messages")
    val messages: List<Message?>? = emptyList()
) {
    companion object {
        val DEFAULT = MessagesResponse()
    }
}
