/*
 * Pairs a chat id, default 0, with optional created-message info.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedMessageResponse(
  val chatId: Int = 0,
  val messageInfo: CreatedMessageInfoResponse? = null,
)
