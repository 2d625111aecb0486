/*
 * Maps a section's server fields to domain price and rating objects, with defaults for null
 * fields.
 */
package com.tellenex.network.model

import com.tellenex.core.model.ContentPrice
import com.tellenex.core.model.ContentRating
import com.tellenex.core.model.Quality
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
    val title: String,
    val price: Int?,
    val opened: Boolean,
    val subscribeOnly: Boolean?,
    val rating: Int?,
    val parameter: String?,
) {
    companion object {
        /**
         * Placeholder value with zero and false fields.
         */
        val EMPTY = SectionResponse("", 0, false, false, 0, "")
    }
    fun toPrices(): ContentPrice = ContentPrice(title, price ?: 0, subscribeOnly ?: false, opened)
    /**
     * An unknown parameter gives Harmony quality with increment 0, so rating is ignored; rating 5
     * with a known parameter gives increment 5.
     */
    fun toRating(): ContentRating {
        val quality = Quality.fromServerName(parameter)
        return ContentRating(
            contentKey = title, quality = quality ?: Quality.Harmony,
            increment = if (quality != null) rating ?: 0 else 0
        )
    }
}
