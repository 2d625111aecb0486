/*
 * Maps a one-byte type code to a horoscope request: 0 is today, 1 tomorrow, 2 personal, and any
 * other value the common category.
 */
package unnamed

private suspend fun fetchCoroutine(type: Byte, repository: HoroscopeRepository, locale: Int, profileId: Long): Any {
    return when (type) {
        0.toByte() -> repository.getTodayHoroscope(locale, profileId)
        1.toByte() -> repository.getDayHoroscope(key = "tomorrow", locale, profileId)
        2.toByte() -> repository.getPersonalHoroscope(locale, profileId)
        else -> repository.getCategoryHoroscope(key = "common", locale, profileId)
    }
}
