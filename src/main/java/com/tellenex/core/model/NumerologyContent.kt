package com.tellenex.core.model

/**
 * Helps to describe the numerology content for numbers
 */
data class NumerologyContent(
    val type: NumerologyType,
    val number: Int
)
