/*
 * Wraps a JSON gifts list, with EMPTY as a shared instance holding no gifts.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGiftsResponse(
    val gifts: List<GiftResponse>
) {
    companion object {
        val EMPTY = UserGiftsResponse(emptyList())
    }
}
