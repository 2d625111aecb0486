/*
 * Holds one article as an immutable value, with equality and copy generated by the data class.
 */
package com.tellenex.core.model

/**
 * Category name, avatar, cover, size and the like, comment and view counts may be null.
 */
data class ArticleModel(
    val id: Int,
    val uniqueId: String,
    val slug: String,
    val categoryId: Int,
    val categoryName: String?,
    val title: String,
    val authorName: String,
    val authorAvatar: Int?,
    val newsCover: Int?,
    val newsCreateTime: Long,
    val newsText: String,
    val subscribe: Boolean,
    val width: Int?,
    val height: Int?,
    val isLiked: Boolean,
    val likesCount: Int?,
    val commentsCount: Int?,
    val viewsCount: Int?,
    val isHided: Boolean,
    val isReported: Boolean,
)
