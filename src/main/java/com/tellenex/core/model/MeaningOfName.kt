package com.tellenex.core.model

/** Name-based numerology "meaning of name" screen. */
data object MeaningOfName : ContentSection() {
    /**
     * The key uses "meaning_name", not the class name.
     */
    override val key: String get() = "meaning_name"
}
