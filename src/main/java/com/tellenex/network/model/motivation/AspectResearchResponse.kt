/*
 * Parses a JSON aspect with its description and converts it into the core research-result aspect
 * model.
 */
package com.tellenex.network.model.motivation

import com.tellenex.core.model.InstantResearchResultModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AspectResearchResponse(
    val aspect: String,
    val description: String
) : Model<InstantResearchResultModel.Aspect> {
    /**
     * Passes both strings by position, so their order must match the Aspect constructor.
     */
    override fun asModel(): InstantResearchResultModel.Aspect {
        return InstantResearchResultModel.Aspect(
            aspect,
            description
        )
    }
}
