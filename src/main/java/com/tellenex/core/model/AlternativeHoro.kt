/*
 * A section with one key per horoscope type. For example, ZODIAC yields the key
 * "alternative_zodiac".
 */
package com.tellenex.core.model

import unnamed.AlternativeHoroscopeType

data class AlternativeHoro(val type: AlternativeHoroscopeType = AlternativeHoroscopeType.ZODIAC): ContentSection() {
    override val key: String = "alternative_${type.name.lowercase()}"
}
