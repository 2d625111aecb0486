/*
 * Wraps one numerology description, empty by default, with an EMPTY instance.
 */
package com.tellenex.network.model.horoscopePage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumerologyHoroscopeResponse(val description: String = "") {
    companion object {
        val EMPTY = NumerologyHoroscopeResponse()
    }
}
