/*
 * Result of editing a comment, carrying only a required success flag.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditCommentResponse (
    val success : Boolean
)
