/*
 * Holds one id and description pair, decoded through a Moshi-generated adapter.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LilithHouseResponse(
    val id: Int,
    val description: String
)
