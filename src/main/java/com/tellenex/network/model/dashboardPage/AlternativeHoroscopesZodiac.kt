/*
 * Three-field JSON model; every property is required and non-null when read.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativeHoroscopesZodiac(

    val description: String,
    val id: Int,
    val value: String
)
