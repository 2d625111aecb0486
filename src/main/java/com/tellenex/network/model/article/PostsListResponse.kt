/*
 * Feed payload: articles grouped by string key, plus optional article categories.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostsListResponse(
  val news: Map<String, List<ArticleResponse>>?,
  val articleCategories: List<ArticleCategory>?
)
