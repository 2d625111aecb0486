package com.tellenex.core.model

/** Name-numerology "meaning of letters" screen. */
data object MeaningOfLetters : ContentSection() {
    /**
     * The key uses "meaning_letters", not the class name.
     */
    override val key: String get() = "meaning_letters"
}
