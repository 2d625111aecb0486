/*
 * Maps a JSON object whose keys are the strings "1" through "31" onto one data class with a String
 * property per key. Kotlin names cannot start with a digit, so @Json binds each key to a property
 * with an x prefix. The properties are declared in the keys' text order, not number order. Every
 * property is nullable with an empty-string default, and EMPTY gives a ready value with all 31
 * fields set to "".
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter at compile time. A key missing from the JSON keeps the "" default,
 * while an explicit JSON null is stored as null.
 */
@JsonClass(generateAdapter = true)
data class CalenradsResponse(
    @Json(name = "1")
    val x1: String? = "",
    @Json(name = "10")
    val x10: String? = "",
    @Json(name = "11")
    val x11: String? = "",
    @Json(name = "12")
    val x12: String? = "",
    @Json(name = "13")
    val x13: String? = "",
    @Json(name = "14")
    val x14: String? = "",
    @Json(name = "15")
    val x15: String? = "",
    @Json(name = "16")
    val x16: String? = "",
    @Json(name = "17")
    val x17: String? = "",
    @Json(name = "18")
    val x18: String? = "",
    @Json(name = "19")
    val x19: String? = "",
    @Json(name = "2")
    val x2: String? = "",
    @Json(name = "20")
    val x20: String? = "",
    @Json(name = "21")
    val x21: String? = "",
    @Json(name = "22")
    val x22: String? = "",
    @Json(name = "23")
    val x23: String? = "",
    @Json(name = "24")
    val x24: String? = "",
    @Json(name = "25")
    val x25: String? = "",
    @Json(name = "26")
    val x26: String? = "",
    @Json(name = "27")
    val x27: String? = "",
    @Json(name = "28")
    val x28: String? = "",
    @Json(name = "29")
    val x29: String? = "",
    @Json(name = "3")
    val x3: String? = "",
    @Json(name = "30")
    val x30: String? = "",
    @Json(name = "31")
    val x31: String? = "",
    @Json(name = "4")
    val x4: String? = "",
    @Json(name = "5")
    val x5: String? = "",
    @Json(name = "6")
    val x6: String? = "",
    @Json(name = "7")
    val x7: String? = "",
    @Json(name = "8")
    val x8: String? = "",
    @Json(name = "9")
    val x9: String? = ""
){
    companion object{
        /**
         * Shared instance with every field set to "". Data-class equality makes it equal to the
         * result of the no-argument constructor, so callers can test for it with ==.
         */
        val EMPTY = CalenradsResponse(
            x1 = "",
            x2 = "",
            x3 = "",
            x4 = "",
            x5 = "",
            x6 = "",
            x7 = "",
            x8 = "",
            x9 = "",
            x10 = "",
            x11 = "",
            x12 = "",
            x13 = "",
            x14 = "",
            x15 = "",
            x16 = "",
            x17 = "",
            x18 = "",
            x19 = "",
            x20 = "",
            x21 = "",
            x22 = "",
            x23 = "",
            x24 = "",
            x25 = "",
            x26 = "",
            x27 = "",
            x28 = "",
            x29 = "",
            x30 = "",
            x31 = ""
        )
    }
}
