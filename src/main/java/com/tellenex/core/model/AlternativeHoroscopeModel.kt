/*
 * Holds one horoscope system's name, description, sign and image, tagged by Type; createEmpty
 * gives a blank entry for a given type.
 */
package com.tellenex.core.model

data class AlternativeHoroscopeModel(
    val type: Type,
    val horoscopeName: String,
    val horoscopeDescription: String,
    val signValue: String,
    val signDescription: String,
    val image: String
) {

    companion object {

        fun createEmpty(type: Type) = AlternativeHoroscopeModel(type, "", "", "", "", "")

    }

    enum class Type {
        ZODIAC,
        CHINESE,
        TURK,
        SLAVIC,
        MAYAN,
        ZOROASTRIAN,
        JAPAN,
        DRUIDS,
        FLOWER,
        INDIAN,
        GREEK,
        INDEAN,
        VIKING;

        val typeName get() = name.lowercase()
        /**
         * Equals the lowercase name except for ZOROASTRIAN, which gives "zoro"; for example,
         * CHINESE gives "chinese".
         */
        val typeImage get() = if (this == ZOROASTRIAN) "zoro" else typeName
    }

}
