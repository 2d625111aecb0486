package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Texts of the wheel pickers' rows, the biorhythm chart's axis and the research order countdown. */
class FormattingHelpersTest {

    @Test
    fun wheelRows() {
        assertEquals("07", PickerFormatters.PADDED.getName(7))
        assertEquals("1990", PickerFormatters.PLAIN.getName(1990))
        assertEquals(7, PickerFormatters.PADDED.parse(" 07"))
        // The day wheel right-aligns two digits in four places, as DatePickerView looks its rows up.
        assertEquals("  05", DayItemFormatter(20.toByte()).getName(5))
        assertEquals(5, DayItemFormatter(20.toByte()).parse("  05"))
    }

    @Test
    fun biorhythmAxisShowsWholePercentOnlyWhenVisible() {
        assertEquals("43", AxisLabelFormatter(AxisVisibility.VISIBLE).getFormattedValue(42.6f))
        assertEquals("-100", AxisLabelFormatter(AxisVisibility.VISIBLE).getFormattedValue(-100f))
        assertEquals("", AxisLabelFormatter(AxisVisibility.entries.first { it != AxisVisibility.VISIBLE }).getFormattedValue(42f))
    }

    @Test
    fun countdownInWholeHoursAndMinutes() {
        assertEquals("01:02", CountdownFormatter(3_723_000L).toString())
        assertEquals("26:00", CountdownFormatter(26 * 3_600_000L + 59_999L).toString())
        assertEquals("00:00", CountdownFormatter(0L).toString())
    }
}
