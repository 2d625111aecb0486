/*
 * Holds three required String fields that FriendJsonAdapter converts to and from JSON.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Friend(
    val description: String,
    val sign1: String,
    val sign2: String
)
