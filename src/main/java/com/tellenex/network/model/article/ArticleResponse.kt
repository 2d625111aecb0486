/*
 * Holds one article decoded from JSON. Ten fields must always be present, while cover, the counts,
 * avatar, width and height are nullable and may be absent.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(
    val id: Int,
    val createtime: String,
    val title: String,
    val cover: Int?,
    val text: String,
    val uniqid: String,
    val likescount: Int?,
    val commentscount: Int?,
    val avatar: String?,
    val subscribe: Boolean,
    val authorName: String,
    val width: Int?,
    val height: Int?,
    val category: Int,
    val slug: String,
    val isLiked: Boolean,
    val viewscount: Int?
)
