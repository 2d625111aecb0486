/*
 * Wraps a JSON coupons list; EMPTY is a shared instance holding an empty list.
 */
package com.tellenex.network.model.motivation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCouponsResponse(
    val coupons: List<CouponResponse>
) {
    companion object {
        val EMPTY = UserCouponsResponse(emptyList())
    }
}
