/*
 * Holds six optional research texts read from the keys research_1 to research_6.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantResearchByCouponTextsResponse(
    val research_1: InstantResearchByCouponItemTextResponse?,
    val research_2: InstantResearchByCouponItemTextResponse?,
    val research_3: InstantResearchByCouponItemTextResponse?,
    val research_4: InstantResearchByCouponItemTextResponse?,
    val research_5: InstantResearchByCouponItemTextResponse?,
    val research_6: InstantResearchByCouponItemTextResponse?
) {
    /**
     * Built once at construction, with index 0 for research_1 up to index 5 for research_6, and it
     * keeps nulls. It is declared outside the primary constructor, so it takes no part in equals,
     * hashCode or copy.
     */
    val all = arrayOf(research_1, research_2, research_3, research_4, research_5, research_6)
}
