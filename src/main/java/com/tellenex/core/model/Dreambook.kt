package com.tellenex.core.model

/** Dreambook section for [query], which is empty by default. */
data class Dreambook(
    val query: String = "",
) : ContentSection() {
    /**
     * Same key as DreambookRoot; the query never becomes part of it.
     */
    override val key: String get() = "dreambook"
}
