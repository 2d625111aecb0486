/*
 * A singleton section whose key is the shared ID_HORO_ALTERNATIVE constant, "alternative".
 */
package com.tellenex.core.model

data object AlternativeHorosRoot: ContentSection() {
    override val key: String = ID_HORO_ALTERNATIVE
}
