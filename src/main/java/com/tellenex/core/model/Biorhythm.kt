/*
 * A singleton section keyed by ID_BIO, so its key is "biorhythms".
 */
package com.tellenex.core.model

data object Biorhythm: ContentSection() {
    override val key: String = ID_BIO

}
