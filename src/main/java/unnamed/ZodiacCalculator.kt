package unnamed

import com.tellenex.core.model.Zodiac

/** The sign of a birthday by the app's date table (ZodiakUtils.signIndex). */
object ZodiacCalculator {
    /** [month] counts from 1. */
    @JvmStatic
    fun zodiacOf(day: Int, month: Int): Zodiac = Zodiac.entries[ZodiakUtils.signIndex(day, month)]
}
