/*
 * Holds a research item with four required strings and a giftDescription of caller-chosen type T
 * that may be null or absent.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchResponse<T>(
    val type: String,
    val name: String,
    val description: String,
    @Json(name = "short_description")
    val shortDescription: String,
    @Json(name = "gift_description")
    val giftDescription: T?,
)
