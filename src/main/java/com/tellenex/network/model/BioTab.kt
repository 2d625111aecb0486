/*
 * Holds fourteen required values that BioTabJsonAdapter reads and writes as JSON: four
 * intersection counts, four matching nearest-intersection strings, three percentages and three
 * descriptions.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BioTab(
    val PEIntersections: Int,
    val PIIntersections: Int,
    val EIIntersections: Int,
    val PEIIntersections: Int,
    val nearestPEIntersection: String,
    val nearestPIIntersection: String,
    val nearestEIIntersection: String,
    val nearestPEIIntersection: String,
    val physicalPercent: Int,
    val emotionalPercent: Int,
    val intellectualPercent: Int,
    val physicalDescription: String,
    val emotionalDescription: String,
    val intellectualDescription: String
)
