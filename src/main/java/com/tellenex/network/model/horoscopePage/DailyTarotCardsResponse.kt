/*
 * Carries the daily tarot card list and a success flag, with a failed, card-less placeholder for
 * use before data arrives.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyTarotCardsResponse(
    val success: Boolean,
    val dailyCards: List<TarotCardResponse>,
) {
    companion object {
        val EMPTY = DailyTarotCardsResponse(
            success = false,
            dailyCards = emptyList()
        )
    }
}
