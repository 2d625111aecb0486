/*
 * Checks static date and zodiac helpers under Robolectric, using the "en" qualifier so the long
 * date form uses English month names. The helpers take plain day, month and year numbers with
 * months counted from 1. They return text, Dates, null on bad input, or ZodiacSign values.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calendars' and profile form's date and zodiac rules (DateFormats, DateFormatter, ZodiacUtils, ZodiacSign). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DateAndZodiacRulesTest {

    @Test
    fun monthLengthsFollowLeapYears() {
        assertEquals(29, DateFormats.getDaysInMonth(2024, 2))
        assertEquals(28, DateFormats.getDaysInMonth(2023, 2))
        // 1900 divides by 100 but not by 400, so its February has 28 days: the Gregorian leap
        // rule, not just every fourth year.
        assertEquals(28, DateFormats.getDaysInMonth(1900, 2))
        assertEquals(30, DateFormats.getDaysInMonth(2023, 4))
        assertEquals(31, DateFormats.getDaysInMonth(2023, 12))
    }

    @Test
    fun birthDatesAndTimesAsShown() {
        val context = RuntimeEnvironment.getApplication()
        // False gives a zero-padded day.month.year form. True gives the day without padding plus
        // the month's name.
        assertEquals("05.03.1990", DateFormatter.formatDate(context, 1990, 3, 5, false))
        assertEquals("5 March 1990", DateFormatter.formatDate(context, 1990, 3, 5, true))
        // With null as the second argument the hour is still zero-padded in the 24-hour form.
        assertEquals("09:00", DateFormats.formatTime(9, null))
        // Day comes first, then month, both padded to two digits.
        assertEquals("05.11", DateFormatter.format(5, 11))
    }

    @Test
    fun serverDatesParseOrGiveNull() {
        // Parsing and formatting back gives the same text, so the server pattern is year-month-day
        // with a 24-hour time.
        val date = DateFormatter.parse(DateFormats.server, "2024-03-01 10:00:00")
        assertEquals("2024-03-01 10:00:00", DateFormats.server.format(date!!))
        // Text in a different pattern gives null instead of an exception.
        assertNull(DateFormatter.parse(DateFormats.server, "01.03.2024"))
    }

    @Test
    fun signOfADayChangesOnItsFirstDay() {
        // Each pair checks a boundary: the later day is the first day of the new sign.
        assertEquals(ZodiacSign.PISCES, ZodiacUtils.getZodiacByDate(20, 3))
        assertEquals(ZodiacSign.ARIES, ZodiacUtils.getZodiacByDate(21, 3))
        assertEquals(ZodiacSign.SAGITTARIUS, ZodiacUtils.getZodiacByDate(21, 12))
        assertEquals(ZodiacSign.CAPRICORN, ZodiacUtils.getZodiacByDate(22, 12))
        // Checks Capricorn's span across the year end from the January side.
        assertEquals(ZodiacSign.CAPRICORN, ZodiacUtils.getZodiacByDate(20, 1))
        assertEquals(ZodiacSign.AQUARIUS, ZodiacUtils.getZodiacByDate(21, 1))
    }

    @Test
    fun signNumbersRunFromOneAndUnknownIsAries() {
        // Numbers run from 1 for ARIES to 12 for PISCES, and number maps back the same way.
        assertEquals(ZodiacSign.ARIES, ZodiacSign.from(1))
        assertEquals(ZodiacSign.PISCES, ZodiacSign.from(12))
        assertEquals(12, ZodiacSign.PISCES.number)
        // Numbers outside 1..12 fall back to ARIES rather than throwing.
        assertEquals(ZodiacSign.ARIES, ZodiacSign.from(0))
        assertEquals(ZodiacSign.ARIES, ZodiacSign.from(13))
    }
}
