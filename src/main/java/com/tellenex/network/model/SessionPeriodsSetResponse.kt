/*
 * Response pairing a required integer period with a required sku.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionPeriodsSetResponse(val period: Int,val sku: String)
