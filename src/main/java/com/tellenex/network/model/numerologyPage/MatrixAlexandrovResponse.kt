/*
 * Models a response with eight required string fields mapped from snake_case keys (three lines,
 * three columns and two diagonals), a list of matrix strings and a nested Description.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatrixAlexandrovResponse(
    @Json(name = "line_1")   val line1: String,
    @Json(name = "line_2")   val line2: String,
    @Json(name = "line_3")   val line3 : String,
    @Json(name = "column_1") val column1 : String,
    @Json(name = "column_2") val column2 : String,
    @Json(name = "column_3") val column3 : String,
    @Json(name = "diag_1")   val diag1 : String,
    @Json(name = "diag_2")   val diag2 : String,
    @Json(name = "matrix") val matrix: List<String>,
    @Json(name = "description") val description: Description
) {
        companion object{
                /**
                 * A single shared instance whose strings are all empty, whose matrix list is empty
                 * and whose description fields are all empty strings. As a data class, it compares
                 * equal to any instance holding the same empty values.
                 */
                val EMPTY =
                        MatrixAlexandrovResponse(
                                "",
                                "" ,
                                "",
                                "",
                                "" ,
                                "",
                                "",
                                "" ,
                                emptyList(),
                                Description("" , "", "", "" , "", "", "", "")
                        )
        }
}
