package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json as j44
import com.squareup.moshi.JsonClass as r44

@r44(generateAdapter = true)
data class OrderResearchResponse(
    @j44(name="success") val success: Boolean? = null,
    @j44(name="researchId") val researchId: Int? = null,
    @j44(name="needUpdate") val needUpdate: Boolean? = null,
    @j44(name="chatId") val chatId: Int? = null

){
    companion object{
        /**
         * Unlike a default-constructed instance, which holds nulls, this uses false and 0. Code
         * comparing against either one sees different values.
         */
        val EMPTY = OrderResearchResponse(false, 0, false, 0)
    }
}
