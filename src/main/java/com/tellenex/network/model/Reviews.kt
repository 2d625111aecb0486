/*
 * Holds one review: a numeric rating, an author name and its text.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reviews(
    val rating: Int,
    val name: String,
    val text: String
)
