/*
 * Holds four integers plus matrix and description string lists; EMPTY sets every number to zero
 * and both lists empty.
 */
package com.tellenex.network.model.numerologyPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatrixPythagorasResponse(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val matrix: List<String>,
    val description: List<String>
) {
    companion object{
        val EMPTY= MatrixPythagorasResponse(
            0,0,0,0, emptyList(), emptyList()
        )
    }
}
