/*
 * Combines several nullable dashboard sections with two required ones, friend and zodiac, and
 * provides a shared constant instance.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatibilityResponse(
    val date: Date?,
    val eastern: Eastern?,
    val friend: Friend,
    val zodiac: Zodiac,
    val lgbt: LGBT?,
    val bio: Bio?

) { companion object {
    /**
     * Fills every field, including the nullable ones, with empty strings and fixed numbers.
     * Data-class equality will match any response that holds these same values.
     */
    val EMPTY = CompatibilityResponse(
        Date("", 1),
        Eastern(1,"","",1,1,1,1,1,""),
        Friend("","1","1"),
        Zodiac("",1,1,1),
        LGBT("",1,1),
        Bio(0,0,0,"","","")
    )
}}
