/*
 * JSON body of an auth reply; every field has a default, so absent keys fall back.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    val success: Boolean = true,
    val token: String = "",
    val profileId: Int = 0
)
