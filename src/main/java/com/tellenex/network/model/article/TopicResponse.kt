/*
 * Topic record: numeric id and category, name, slug and platform names.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicResponse(
  val id: Int,
  val name: String,
  val category: Int,
  val slug: String,
  val platforms: List<String>
)
