package com.tellenex.network.model.motivation

import y6.Json
import y6.JsonClass

@JsonClass(generateAdapter = true)
data class CouponResponse(
    @Json(name = "score") val parts: Int,

    @Json(name = "type") val couponType: String,

    @Json(name = "id") val researchTopicId: Int
) {
    companion object {
        /**
         * Shared default instance with zero score and zero id.
         */
        val EMPTY = CouponResponse(0, "", 0)
    }
}
