/*
 * Horoscope payload pairing an integer sign with its description text.
 */
package com.tellenex.network.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoroscopeResponse(
  val sign: Int,
  val description: String
)
