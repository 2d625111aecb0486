package com.tellenex.core.model

import unnamed.NumberValue

/** A numerology result detail screen for [numberType]. */
data class Numerology(val numberType: NumberValue = NumberValue.PERSONAL, val numberValue: Int = 0) : ContentSection() {
    /**
     * PERSONAL gives "number_personal"; numberValue is never part of the key.
     */
    override val key: String get() = "number_" + numberType.name.lowercase()
}
