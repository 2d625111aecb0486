/*
 * Holds the research list, instant research list and topics block of one response; the lists
 * default to empty, and EMPTY replaces the null topics with Topics.EMPTY.
 */
package com.tellenex.network.model.researchPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchTopicsResponse(
    @param:Json(name = FIELD_RESEARCH) val research: List<Research>? = emptyList(),
    @param:Json(name = FIELD_INSTANT_RESEARCHES) val instant: List<InstantResearchResponse>? = emptyList(),
    @param:Json(name = FIELD_TOPICS) val topics: Topics? = null,
){
    companion object{
        val EMPTY = ResearchTopicsResponse(emptyList(), emptyList(), Topics.EMPTY)
    }
}

/**
 * Shared key names, also used by the adapter's options.
 */
const val FIELD_RESEARCH = "research"
const val FIELD_INSTANT_RESEARCHES = "instant_research"
const val FIELD_TOPICS = "topics"
