/*
 * Holds eight optional text fields read from capitalized JSON keys such as "Ambition". Each field
 * defaults to an empty string when its key is absent, while an explicit JSON null stays null.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "Ambition") val ambition: String? = "",
    @Json(name = "Aspiration") val aspiration: String? = "",
    @Json(name = "Family") val family: String? = "",
    @Json(name = "Fleshly") val fleshly: String? = "",
    @Json(name = "Human") val human: String? = "",
    @Json(name = "Spirituality") val spirituality: String? = "",
    @Json(name = "Stability") val stability: String? = "",
    @Json(name = "Talent") val talent: String? = ""
)
