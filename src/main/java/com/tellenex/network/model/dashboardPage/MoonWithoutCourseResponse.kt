/*
 * Moshi response listing moon periods without course.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoonWithoutCourseResponse(
    val result: List<MoonWithoutCourseItemResponse>
){

    companion object{
        /**
         * Placeholder holding no moon periods.
         */
        val EMPTY = MoonWithoutCourseResponse(emptyList())
    }
}
