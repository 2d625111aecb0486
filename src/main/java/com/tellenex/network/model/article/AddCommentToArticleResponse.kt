/*
 * Response model pairing a success flag with one ArticleCommentResponse.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentToArticleResponse(
    val success: Boolean,
    val comment: ArticleCommentResponse
)
