package com.tellenex.core.model

/**
 * Represents information about a present for a free research gift.
 *
 * @property instantResearch The instant research.
 */
data class GiftInfo_PresentForFreeResearch(
    val instantResearch: InstantResearch,
    val title: String,
    val description: String,
    val shortDescription: String
)
