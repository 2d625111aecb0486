/*
 * Holds discounted and normal price strings from JSON; get returns discount when hasSub is true,
 * else normal.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cost(
    @Json(name = "discount") val discount: String? = null,
    @Json(name = "normal") val normal: String? = null
) {
    fun get(hasSub: Boolean) = if (hasSub) discount else normal
}
