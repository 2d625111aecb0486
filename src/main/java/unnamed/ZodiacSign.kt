package unnamed

/**
 * The twelve signs. The server and the database number them from 1 (ARIES) to 12 (PISCES); the
 * app's resource arrays follow this order.
 */
enum class ZodiacSign {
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

    /** The sign's number, from 1. */
    val number: Int get() = ordinal + 1

    companion object {
        /** The sign numbered [number] (1 to 12); any other number gives ARIES. */
        @JvmStatic
        fun from(number: Int): ZodiacSign = entries.getOrNull(number - 1) ?: ARIES

        @JvmStatic
        fun fromId(number: Int): ZodiacSign = from(number)

        @JvmStatic
        fun fromIndex(number: Int): ZodiacSign = from(number)

        @JvmStatic
        fun fromInt(number: Int): ZodiacSign = from(number)

        @JvmStatic
        fun fromNumber(number: Int): ZodiacSign = from(number)

        @JvmStatic
        fun getSignByIndex(number: Int): ZodiacSign = from(number)
    }

    object Factory {
        @JvmStatic
        fun fromInt(number: Int): ZodiacSign = from(number)
    }
}
