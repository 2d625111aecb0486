/*
 * Result of unlocking a tarot card, holding a success flag and a card that may be null.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockTarotCardResponse(
    val success: Boolean,
    val card: TarotCardResponse?
) {
    companion object {
        val EMPTY = UnlockTarotCardResponse(success = false, card = null)
    }
}
