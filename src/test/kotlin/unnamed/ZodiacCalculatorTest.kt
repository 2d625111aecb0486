package unnamed

import com.tellenex.core.model.Zodiac
import org.junit.Assert.assertEquals
import org.junit.Test

/** The onboarding's sign of a birthday follows the app's date table at each boundary. */
class ZodiacCalculatorTest {

    @Test
    fun signChangesOnTheTablesFirstDays() {
        assertEquals(Zodiac.PISCES, ZodiacCalculator.zodiacOf(20, 3))
        assertEquals(Zodiac.ARIES, ZodiacCalculator.zodiacOf(21, 3))
        assertEquals(Zodiac.CAPRICORN, ZodiacCalculator.zodiacOf(20, 1))
        assertEquals(Zodiac.AQUARIUS, ZodiacCalculator.zodiacOf(21, 1))
        assertEquals(Zodiac.SAGITTARIUS, ZodiacCalculator.zodiacOf(22, 12))
        assertEquals(Zodiac.CAPRICORN, ZodiacCalculator.zodiacOf(23, 12))
        assertEquals(Zodiac.VIRGO, ZodiacCalculator.zodiacOf(23, 9))
        assertEquals(Zodiac.LIBRA, ZodiacCalculator.zodiacOf(24, 9))
    }
}
