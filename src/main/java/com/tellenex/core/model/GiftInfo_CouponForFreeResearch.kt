package com.tellenex.core.model

/**
 * Represents information about a coupon for a free research gift.
 *
 * @property code The code of the coupon.
 * @property topicId The topic ID of the research.
 * @property name The name of the research.
 * @property description The description of the research.
 * @property shortDescription The short description of the research.
 */
data class GiftInfo_CouponForFreeResearch(
    val code: String,
    val topicId: Int,
    val name: String,
    val description: String,
    val shortDescription: String
)
