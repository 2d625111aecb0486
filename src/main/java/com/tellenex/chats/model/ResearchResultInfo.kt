/*
 * Holds one research result's text and optional button, counted as valid only with a positive id
 * and a non-empty link.
 */
package com.tellenex.chats.model

data class ResearchResultInfo(
    val id: Int,
    val topicId: Int,
    val text: String,
    val buttonLink: String?,
    val buttonText: String?
) {
    val valid: Boolean
        get() = id > 0 && !buttonLink.isNullOrEmpty()
}
