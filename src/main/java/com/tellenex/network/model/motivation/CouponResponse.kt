/*
 * Parses coupon JSON, mapping the wire keys score, type and id onto properties with different
 * names.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponResponse(
    @Json(name = "score") val parts: Int,

    @Json(name = "type") val couponType: String,

    @Json(name = "id") val researchTopicId: Int
) {
    companion object {
        /**
         * Placeholder built from zero and empty values.
         */
        val EMPTY = CouponResponse(0, "", 0)
    }
}
