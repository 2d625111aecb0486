/*
 * Moshi response holding a result text and rating.
 */
package com.tellenex.network.model.dashboardPage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicBallResponse(
    val result: String,
    val rating: Int,
) {

    companion object{
        /**
         * Placeholder with empty result and rating 0.
         */
        val EMPTY = MagicBallResponse("",0)
    }
}
