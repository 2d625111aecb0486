package unnamed

import com.tellenex.core.model.Zodiac

/** The sign of a birthday by the app's date table (the one the widgets use too). */
object ZodiacCalculator {
    /** First day of each month's second sign, January to December (e.g. 21 March starts ARIES). */
    private val firstDays = intArrayOf(21, 20, 21, 21, 22, 22, 23, 22, 24, 24, 23, 23)

    /** [month] counts from 1; a day before the month's first day belongs to the previous sign. */
    @JvmStatic
    fun zodiacOf(day: Int, month: Int): Zodiac {
        val m = (month - 1).coerceIn(0, 11)
        // January's second sign is AQUARIUS (ordinal 10): month m starts with sign (m + 9) % 12.
        val index = if (day >= firstDays[m]) (m + 10) % 12 else (m + 9) % 12
        return Zodiac.entries[index]
    }
}
