package com.tellenex.network.model.horoscopePage

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class NumerologyHoroscopeResponse(val description: String = "") {
    companion object {
        val EMPTY = NumerologyHoroscopeResponse()
    }
}
