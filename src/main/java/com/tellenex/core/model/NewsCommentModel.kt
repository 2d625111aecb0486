/*
 * Immutable record of one news comment, with its author, reply and like counts, and flags for
 * personal and last-answer status.
 */
package com.tellenex.core.model

data class NewsCommentModel(
    val id: Int,
    val text: String,
    val createTime: Long,
    val answerId: Int,
    val ownerType: String,
    val ownerId: Int,
    val authorName: String,
    val profileId: Int,
    val repliesCount: Int,
    val likes: Int,
    val isPersonalComment: Boolean,
    val avatar: String?,
    val lastAnswer: Boolean
)
