/*
 * Response payload whose only field is a required success flag.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCommentIsLikedResponse(
  val success: Boolean
)
