/*
 * Result of deleting a comment: a success flag and the comment's id.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCommentResponse (
    val success: Boolean,
    val commentId: Int
)
