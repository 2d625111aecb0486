package com.tellenex.core.model

/** An instant-research result, identified by [resultId]. */
data class InstantResearchResult(val resultId: Int = 0) : ContentSection() {
    /**
     * With resultId 7 the key is "instant_research_7"; each id gets its own key.
     */
    override val key: String get() = "instant_research_$resultId"
}
