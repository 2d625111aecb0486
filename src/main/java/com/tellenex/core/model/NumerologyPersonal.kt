package com.tellenex.core.model

/** A personal-numerology sub-tab, selected by [tab]. */
data class NumerologyPersonal(val tab: Int = 0) : ContentSection() {
    /**
     * With tab 2 the key is "numer-person-2"; each tab gets its own key.
     */
    override val key: String get() = "numer-person-$tab"
}
