/*
 * JSON model for an item's texts, mapping navigationid to topicId and short_description to
 * shortDescription; isValid screens out incomplete items.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchByCouponItemTextResponse(
    @Json(name = "navigationid")
    val topicId: Int?,
    val name: String?,
    val description: String?,
    @Json(name = "short_description") val shortDescription: String?
) {
    /**
     * A zero topicId counts as invalid; empty strings pass since only null is checked.
     */
    fun isValid():Boolean {
        return topicId != null &&
                topicId != 0 &&
                name != null &&
                description != null &&
                shortDescription != null
    }
}
