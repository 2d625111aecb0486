/*
 * Holds a JSON object whose keys are the strings "1" through "31", each read into a nullable
 * string property x1 to x31. Moshi builds the parser from the annotations, and a key missing from
 * the input leaves its property at the default empty string. isEmpty looks at x1 alone, and EMPTY
 * gives a ready instance with every field blank.
 */
package com.tellenex.network.model.dashboardPage.calendars

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, a missing key keeps its default, while an explicit JSON null is stored
 * as null.
 */
@JsonClass(generateAdapter = true)
data class CalendarsResponse(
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
) {
    // The value in x1 alone decides the result, and a null counts as empty. For example, x1 = null
    // with x2 = "a" returns true.
    fun isEmpty(): Boolean = (x1 ?: "").isEmpty()

    companion object {
        // The 31 positional arguments follow the declaration order x1, x10, x11 and so on, not
        // numeric order. Since all are "", the order does not matter here.
        val EMPTY = CalendarsResponse("", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "","", "", "", "",
            "", "", "", "", "", "","", "", "", "",
            "")
    }
}
