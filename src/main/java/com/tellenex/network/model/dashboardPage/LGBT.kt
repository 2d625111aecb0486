/*
 * Holds a required description String plus two required Int fields, sign_1 and sign_2.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LGBT(
    val description: String,
    val sign_1: Int,
    val sign_2: Int
)
