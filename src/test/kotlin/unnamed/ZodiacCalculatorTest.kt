package unnamed

import com.tellenex.core.model.Zodiac
import org.junit.Assert.assertEquals
import org.junit.Test

/** The onboarding's sign of a birthday (ZodiacCalculator) is the horoscope tab's (ZodiakUtils) at each boundary. */
class ZodiacCalculatorTest {

    @Test
    fun bothNamesGiveTheSameSignOnABoundaryDay() {
        // Aries ends on 20 April, Capricorn starts on 22 December.
        val days = listOf(Triple(20, 4, Zodiac.ARIES), Triple(21, 4, Zodiac.TAURUS), Triple(21, 12, Zodiac.SAGITTARIUS),
            Triple(22, 12, Zodiac.CAPRICORN), Triple(23, 12, Zodiac.CAPRICORN))
        for ((day, month, sign) in days) {
            assertEquals("$day.$month", sign, ZodiacCalculator.zodiacOf(day, month))
            assertEquals("$day.$month", sign.ordinal, ZodiakUtils.signIndex(day, month))
        }
    }
}
