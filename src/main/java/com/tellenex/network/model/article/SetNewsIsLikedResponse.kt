package com.tellenex.network.model.article

import unnamed.JsonClass

/**
 * "success" must be present and non-null, as in SetCommentIsLikedResponse.
 */
@JsonClass(generateAdapter = true)
data class SetNewsIsLikedResponse(
  val success: Boolean
)
