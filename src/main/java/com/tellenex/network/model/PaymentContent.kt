/*
 * Payment item with an id, a title, and basic and premium flags, all required.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentContent(
    val id: String,
    val title: String,
    val basic: Boolean,
    val premium: Boolean

)
