/*
 * Holds three optional topic lists and exposes them merged and sorted as combined.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topics(
    @Json(name = "children") val children: List<Topic>? = null,
    @Json(name = "common") val common: List<Topic>? = null,
    @Json(name = "premium") val premium: List<Topic>? = null
) {

    /**
     * Computed once at construction: common, then children, then premium, with nulls taken as
     * empty, then stably sorted so new topics lead.
     */
    val combined: List<Topic> = (
            (common ?: emptyList()) +
                (children ?: emptyList()) +
                (premium ?: emptyList())
            )
        .sortedWith(::compareNewFirst)

    companion object {
        val EMPTY = Topics(emptyList(), emptyList(), emptyList())

        private fun compareNewFirst(
            t1: Topic,
            t2: Topic
        ): Int =
            when {
                // When both topics are new, they are ordered by category and id like the rest.
                t1.isNew && t2.isNew -> defaultComparison(t1, t2)
                t1.isNew -> -1
                t2.isNew -> 1
                else -> defaultComparison(t1, t2)
            }

        // A null category counts as 0, then id breaks ties; for example, categories null and 1 put
        // the first topic ahead.
        private fun defaultComparison(
            t1: Topic,
            t2: Topic
        ): Int =
            ((t1.category ?: 0) compareTo (t2.category ?: 0)).let { diff ->
                if (diff == 0) t1.id compareTo t2.id
                else diff
            }
    }
}
