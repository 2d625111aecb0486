package com.tellenex.core.model

/** A specific mascot detail page, by its [index]. */
data class Mascot(val index: Int = 0) : ContentSection() {
    /**
     * With index 3 the key is "mascots_3", built on the MascotsRoot key.
     */
    override val key: String get() = "mascots_$index"
}
