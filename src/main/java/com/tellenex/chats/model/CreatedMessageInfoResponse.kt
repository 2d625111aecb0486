/*
 * Describes a created message; every field is nullable and defaults to null.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedMessageInfoResponse(
  val messageId: Int? = null,
  val randomId: String? = null,
  val messageDate: String? = null,
)
