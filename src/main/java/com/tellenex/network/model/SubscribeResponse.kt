/*
 * Subscription response whose four fields are all optional; the JSON key payment_id fills
 * paymentId.
 */
package com.tellenex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeResponse(
  val sku: String?,
  @Json(name = "payment_id")
  val paymentId: String?,
  val id: Int?,
  val email: String?
)
