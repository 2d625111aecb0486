/*
 * Moshi model that holds a coin count and a product id.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoinsSetResponse(
    val coins: Int,
    val productId: String,
)
