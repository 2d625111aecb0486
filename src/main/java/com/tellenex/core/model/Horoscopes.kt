package com.tellenex.core.model

/** Horoscopes section, keyed by its [tabType]. */
data class Horoscopes(val tabType: String = "") : ContentSection() {
    /**
     * The key is tabType verbatim, with no prefix; tabs "a" and "b" give keys "a" and "b".
     */
    override val key: String get() = tabType
}
