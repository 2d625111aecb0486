package com.tellenex.core.model

/**
 * @property contentKey The key of the content.
 * @property quality The quality of the content.
 * @property increment The increment of the content.
 */
data class ContentRating(
    val contentKey: String,
    val quality: Quality,
    val increment: Int
)
