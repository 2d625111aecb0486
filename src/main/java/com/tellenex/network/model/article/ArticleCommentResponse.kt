/*
 * Holds one article comment as read from JSON; the non-null properties are required keys, and the
 * nullable ones may be absent or null.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCommentResponse(
    val id: Int,
    val text: String,
    val createTime: String,
    val answerId: Int?,
    val ownerType: String,
    val ownerId: Int,
    val authorName: String,
    val avatar: String?,
    val profileid: Int?,
    val isPersonalComment: Boolean,
    val repliesCount: Int?,
    val likes: Int?,
    val isLiked: Boolean?,
    val lastAnswer: Boolean?,
)
