/*
 * Holds one horoscope entry: a required zodiac number and nine optional parts, each of which may
 * be null.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoroscopeTab(
    val zodiac: Int,
    val zodiacData: ZodiacData?,
    val planet: IdName?,
    val stone: IdName?,
    val mascot: IdName?,
    val today: String?,
    val lucky: Lucky?,
    val lunar: Lunar?,
    val flower: IdName?,
    val element: IdName?,
)
