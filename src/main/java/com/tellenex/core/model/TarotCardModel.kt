/*
 * Describes one tarot card with its texts, two image URLs and an opened flag.
 */
package com.tellenex.core.model

data class TarotCardModel(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val imagePreviewUrl: String,
    val opened: Boolean
)
