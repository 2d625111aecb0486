/*
 * Wraps an optional chat and its message list, both with defaults; EMPTY is the instance built
 * purely from those defaults.
 */
package com.tellenex.chats.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(
	@Json(name = "chat") val chat: Chat? = null,
	@Json(name = "messages") val messages: List<Message>? = emptyList()
) {
	companion object {
		val EMPTY = MessagesResponse()
	}
}
