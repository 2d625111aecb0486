/*
 * Enumerates three constants, OFFER, RESULT and INSTANT, for a service message's research type.
 */
package com.tellenex.chats.model

enum class ServiceMessageMetaResearchType {
    OFFER,
    RESULT,
    INSTANT
}
