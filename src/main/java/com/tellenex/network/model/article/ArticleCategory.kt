/*
 * Category record with an integer id and two required strings, title and name.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCategory(
    val id: Int,
    val title: String,
    val name: String
)
