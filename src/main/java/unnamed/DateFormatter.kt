/*
 * Exposes a second set of names for the date helpers in DateFormats. Every member either hands
 * back the shared server format or passes straight through to a DateFormats function, so behaviour
 * lives in one place. The one exception is the millisecond clock at the end.
 */
package unnamed

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Server date format and the texts the app shows for dates and times. */
object DateFormatter {
    /**
     * These five fields are all the same SimpleDateFormat instance as DateFormats.server; parse
     * below locks on the format it is given, which keeps shared use of it serialized.
     */
    @JvmField
    val format: SimpleDateFormat = DateFormats.server

    @JvmField
    val dateFormat: SimpleDateFormat = DateFormats.server

    @JvmField
    val formatter: SimpleDateFormat = DateFormats.server

    @JvmField
    val defaultFormat: SimpleDateFormat = DateFormats.server

    @JvmField
    val DEFAULT_FORMAT: SimpleDateFormat = DateFormats.server

    /**
     * Returns null instead of throwing when the text does not match the format.
     */
    @JvmStatic
    fun parse(format: DateFormat, text: String): Date? = DateFormats.parseDate(format, text)

    /** Two digits, e.g. 5 gives "05". */
    @JvmStatic
    fun format(value: Int): String = String.format(Locale.US, "%02d", value)

    /** Day and month as "dd.MM". */
    @JvmStatic
    fun format(day: Int, month: Int): String = format(day) + "." + format(month)

    /**
     * Same as format(value): 5 gives "05", while 123 stays "123" because %02d only pads.
     */
    @JvmStatic
    fun formatNumber(value: Int): String = format(value)

    @JvmStatic
    fun formatTime(hours: Int?, minutes: Int?): String = DateFormats.formatTime(hours, minutes)

    @JvmStatic
    fun formatDate(context: Context, year: Int, month: Int, day: Int, monthName: Boolean): String =
        DateFormats.formatDate(context, year, month, day, monthName)

    /**
     * getDate, getLCF and formatDayTitle all give formatDate's text; month is 1-based.
     */
    @JvmStatic
    fun getDate(context: Context, year: Int, month: Int, day: Int, monthName: Boolean): String =
        formatDate(context, year, month, day, monthName)

    @JvmStatic
    fun getLCF(context: Context, year: Int, month: Int, day: Int, monthName: Boolean): String =
        formatDate(context, year, month, day, monthName)

    @JvmStatic
    fun formatDayTitle(context: Context, year: Int, month: Int, day: Int, monthName: Boolean): String =
        formatDate(context, year, month, day, monthName)

    @JvmStatic
    fun toDateKey(timeMillis: Long): String = DateFormats.toDateKey(timeMillis)

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun today(): String = DateFormats.currentDate()

    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = DateFormats.isToday(timeMillis)

    /**
     * Both of these are in milliseconds, unlike DateFormats.currentTime, which is in seconds.
     */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()
}
