/*
 * Topic data parsed from JSON with derived flags; isEmpty is computed once at construction, isNew
 * on each access.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    @param:Json(name = "active") val active: Boolean? = null,
    @param:Json(name = "cost") val cost: Cost? = null,
    @param:Json(name = "description") val description: String? = null,
    @param:Json(name = "enabled") val enabled: Boolean? = null,
    @param:Json(name = "id") val id: Int = 0,
    @param:Json(name = "name") val name: String? = null,
    @param:Json(name = "section") val section: String? = null,
    val category: Int? = null
) {
    /**
     * Example: id 3 with name null counts as empty; id 3 with name "A" does not.
     */
    val isEmpty = id <= 0 || (name?:"").isEmpty()
    val isNew get() = id >= 15
    companion object{
        /**
         * With id 0, EMPTY reports isEmpty as true.
         */
        val EMPTY: Topic = Topic(true, Cost("", ""),"",false,0,"","",null)
    }
}
