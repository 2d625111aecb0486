/*
 * Parses a gift JSON object carrying an id and type, and EMPTY supplies a zeroed placeholder.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftResponse(
    val id: Int,
    val type: String,
) {
    companion object {
        val EMPTY = GiftResponse(0, "")
    }
}
