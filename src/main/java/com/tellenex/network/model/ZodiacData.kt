/*
 * Holds one zodiac sign's record read from JSON. Every property is nullable and has a default, so
 * the adapter can fill only the keys it finds and leave the rest to their defaults.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZodiacData(
    val sign: Long? = 1,
    val description: String? = "",
    val rulingplanet: String? = "",
    val rulingplanetdesc: String? = "",
    val element: String? = "",
    val elementdescription: String? = "",
    val happydays: String? = "",
    val unhappydays: String? = "",
    val season: String? = "",
    val seasonname: String? = "",
    val locations: String? = "",
    val numbers: String? = "",
    val color: String? = "",
    val metal: String? = "",
    val flowers: String? = "",
    val symbol: String? = "",
    val mascot: String? = ""
)
