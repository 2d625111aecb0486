package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

@r44(generateAdapter = true)
data class Cost(
    @j44(name = "discount") val discount: String? = null,
    @j44(name = "normal") val normal: String? = null
) {
    /**
     * With hasSub true this returns discount even when it is null; there is no fallback to normal.
     */
    fun get(hasSub: Boolean) = if (hasSub) discount else normal
}
