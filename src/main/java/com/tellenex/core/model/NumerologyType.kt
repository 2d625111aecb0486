package com.tellenex.core.model

/**
 * Helps to describe numerology types of content
 */
enum class NumerologyType {
    /**
     * Declaration order sets ordinal and values() order.
     */
    PERSON,
    PERSONAL,
    NAME,
    SOUL,
    FATE
}
