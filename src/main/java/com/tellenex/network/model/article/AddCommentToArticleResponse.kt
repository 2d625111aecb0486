package com.tellenex.network.model.article

import unnamed.JsonClass

/**
 * Same shape as the answer response, and both fields are required.
 */
@JsonClass(generateAdapter = true)
data class AddCommentToArticleResponse(
    val success: Boolean,
    val comment: ArticleCommentResponse
)
