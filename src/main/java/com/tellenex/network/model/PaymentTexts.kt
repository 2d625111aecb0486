/*
 * Payment text entry read from JSON; disabled defaults to false when the key is absent.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTexts(
    val id: String, val title: String, val text: String,
    val disabled: Boolean? = false
)
