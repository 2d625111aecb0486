/*
 * Text fields for one present-based research item, with two JSON keys renamed to camelCase
 * properties.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchByPresentItemTextResponse(
    val name: String?,
    val description: String?,
    @Json(name = "short_description") val shortDescription: String?,
    @Json(name = "gift_description") val giftDescription: String?
) {
    /**
     * giftDescription is not checked, so an item whose gift text is null still counts as valid.
     */
    fun isValid(): Boolean = name != null && description != null && shortDescription != null
}
