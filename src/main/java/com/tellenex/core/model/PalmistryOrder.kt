package com.tellenex.core.model

import org.json.JSONObject

/**
 * Palmistry order carrying the palm [dots] (as JSON) and the [fileId].
 */
data class PalmistryOrder(
    val dots: String = "{}",
    val fileId: Int = 0,
) : ContentSection() {
    override val key: String get() = "palmistry"
    override val orderResultPayloadKey: String get() = "palmistry"

    /**
     * JSONObject(dots) parses on first access, not at construction, and throws there if dots is
     * not a JSON object.
     */
    override val buyContentOrderPayload: Map<String, Any> by lazy {
        mapOf(
            "infoOnly" to 0,
            "points" to JSONObject(dots),
            "fileId" to fileId,
        )
    }
}
