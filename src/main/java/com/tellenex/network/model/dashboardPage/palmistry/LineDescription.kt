/*
 * Pairs required description and short strings; isEmpty reports true when either one is empty, not
 * only both.
 */
package com.tellenex.network.model.dashboardPage.palmistry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineDescription(
    @Json(name = "description")
    val description: String,
    @Json(name = "short")
    val short: String
){
    fun isEmpty()=description.isEmpty()||short.isEmpty()
}
