/*
 * One review of an expert, serialized by Moshi through its JsonClass adapter.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertReview(
    val id: Long,
    val expertid: Int,
    val rating: Int,
    val text: String,
    val createtime: String,
    val profileid: Int,
    val visible: Boolean,
    val name: String?
) {
    /**
     * Returns true only when both the text is empty and the rating is zero or less. A review with
     * no text and rating 4 is not empty.
     */
    fun isEmpty(): Boolean {
        return text.isEmpty() && rating <= 0
    }
}
