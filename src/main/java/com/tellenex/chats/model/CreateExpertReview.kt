package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

/** The server's answer to a new expert review. */
@JsonClass(generateAdapter = true)
data class CreateExpertReview(
    val success: Boolean,
    val result: String?
)
