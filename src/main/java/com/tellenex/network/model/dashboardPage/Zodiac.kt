/*
 * Holds an optional description, a percent and two integer sign values.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zodiac(val description: String?, val percent: Int, val sign_1: Int, val sign_2: Int)
