/*
 * Wraps one ArticleResponse under the news key of a page payload.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlePageResponse(
    val news: ArticleResponse
)
