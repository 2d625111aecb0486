/*
 * Holds an optional comment list and an optional isLast flag; both may be null.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCommentListResponse(
    val comments: List<ArticleCommentResponse>?,
    val isLast: Boolean?
)
