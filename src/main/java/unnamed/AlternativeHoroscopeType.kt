package unnamed

/**
 * The alternative horoscope systems, in the order the dashboard lists them. The lowercase name is
 * the response field and the server path of each (ZOROASTRIAN's path is "zoro").
 */
enum class AlternativeHoroscopeType {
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
    VIKING
}
