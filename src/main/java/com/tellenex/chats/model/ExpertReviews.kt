/*
 * Wraps the list of reviews read as one JSON object.
 */
package com.tellenex.chats.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertReviews(
    val reviews: List<ExpertReview>
){
    companion object{
        /**
         * A shared instance that holds an empty review list.
         */
        val EMPTY = ExpertReviews(emptyList())
    }
}
