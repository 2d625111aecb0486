/*
 * User rating counts and maxima from the server, mapped to UserExperience with a caller-supplied
 * enabled flag and level.
 */
package com.tellenex.network.model

import com.tellenex.core.model.UserExperience
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRatingResponse(
    val harmony: Int? = null, val wealth: Int? = null,
    val lucky: Int? = null, val love: Int? = null,
    val harmonyMax: Int? = null, val wealthMax: Int? = null,
    val luckyMax: Int? = null, val loveMax: Int? = null,
) {
    companion object { val EMPTY = UserRatingResponse(0, 0, 0, 0, 100, 100, 100, 100) }
    /**
     * Missing counts become 0 and missing maxima 100, matching EMPTY; the lucky fields feed luck
     * and luckMax.
     */
    fun toDomain(enabled: Boolean, level: Int): UserExperience = UserExperience(
        enabled = enabled, level = level,
        harmony = harmony ?: 0, wealth = wealth ?: 0, luck = lucky ?: 0, love = love ?: 0,
        harmonyMax = harmonyMax ?: 100, wealthMax = wealthMax ?: 100,
        luckMax = luckyMax ?: 100, loveMax = loveMax ?: 100,
    )
}
