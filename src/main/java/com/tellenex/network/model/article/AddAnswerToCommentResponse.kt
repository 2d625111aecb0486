/*
 * Pairs a success flag with one ArticleCommentResponse for the add-answer reply.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAnswerToCommentResponse(
    val success: Boolean,
    val comment: ArticleCommentResponse
)
