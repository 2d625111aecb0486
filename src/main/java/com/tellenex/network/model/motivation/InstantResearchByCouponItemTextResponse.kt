/*
 * Holds one text item whose id and three strings may each be missing, plus a check that all of
 * them are usable.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchByCouponItemTextResponse(
    @Json(name = "id")
    val topicId: Int?,
    val name: String?,
    val description: String?,
    @Json(name = "short_description")
    val shortDescription: String?,
) {
    /**
     * True only when topicId is non-null and non-zero and all strings are non-null; topicId 0
     * gives false.
     */
    fun isValid(): Boolean =
        topicId != null &&
            topicId != 0 &&
            name != null &&
            description != null &&
            shortDescription != null
}
