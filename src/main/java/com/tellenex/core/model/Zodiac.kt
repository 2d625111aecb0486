package com.tellenex.core.model

/**
 * Знаки зодиака.
 * Значения перечисления совпадают со значениями
 * в базе данных и на сервере
 */
enum class Zodiac {
    /**
     * Entry order defines code (ARIES = 1, PISCES = 12), so reordering changes the values stored
     * and exchanged with the server.
     */
    ARIES,
    TAURUS,
    GEMINI,
    CANCER,
    LEO,
    VIRGO,
    LIBRA,
    SCORPIO,
    SAGITTARIUS,
    CAPRICORN,
    AQUARIUS,
    PISCES;

    // Номер знака, начиная с 1
    val code = ordinal + 1

    data class ZodiacInfo(val name: String, val icon: Int)

    companion object {
        /**
         * Подобрать соответсвующий [Zodiac]
         */
        fun fromServerResponse(signId: Int) = signId.let { code ->
            val zodiacs = entries.toTypedArray()
            // Out-of-range numbers such as 0 or 13 fall back to ARIES, whereas fromDb returns
            // null.
            val idx = code - 1
            if (idx in zodiacs.indices)
                zodiacs[idx]
            else
                ARIES
        }

        /**
         * Подобрать соответсвующий [Zodiac]
         * @param signId номер знака в базе данных
         */
        fun fromDb(signId: Int?) = signId?.let { entries.toTypedArray().getOrNull(it - 1) }
    }
}
