package unnamed

import android.content.Context
import android.util.TypedValue
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The server's date format, date formats in the app's language, and calendar arithmetic. */
object DateFormats {
    /** How the server writes dates and times, e.g. "2024-03-01 10:00:00". */
    const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmField
    val server: SimpleDateFormat = SimpleDateFormat(SERVER_PATTERN, Locale.US)

    @JvmField
    val defaultFormat: SimpleDateFormat = server

    @JvmField
    val DEFAULT_FORMAT: SimpleDateFormat = server

    /** Id of the pin-widget toolbar button that NumberOfFragment adds. */
    var pinButtonId: Int = 0

    /** Now, in seconds, as the server counts time. */
    @JvmStatic
    val currentTime: Long
        get() = System.currentTimeMillis() / 1000

    /** Today as the server writes dates, e.g. "2024-03-01". */
    @JvmStatic
    fun currentDate(): String = toDateKey(System.currentTimeMillis())

    /** The day of [timeMillis] as "yyyy-MM-dd". */
    @JvmStatic
    fun toDateKey(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    /** Whether [timeMillis] falls on today's date here. */
    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = toDateKey(timeMillis) == toDateKey(System.currentTimeMillis())

    /** [text] read with [format], or null when it is not such a date. */
    @JvmStatic
    fun parseDate(format: DateFormat, text: String): Date? =
        try {
            synchronized(format) { format.parse(text) }
        } catch (e: ParseException) {
            null
        }

    @JvmStatic
    fun formatter(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun simpleDateFormat(pattern: String): SimpleDateFormat = formatter(pattern)

    @JvmStatic
    fun create(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)

    infix fun forPattern(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    /** A format in the language that [context] is configured with. */
    @JvmStatic
    fun create(context: Context, pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, context.resources.configuration.locales[0])

    @JvmStatic
    fun forPattern(context: Context, pattern: String): SimpleDateFormat = create(context, pattern)

    @JvmStatic
    fun ofPattern(context: Context, pattern: String): SimpleDateFormat = create(context, pattern)

    /** A birth date for display: "5 March 1990" with [monthName], else "05.03.1990"; [month] is 1-based. */
    @JvmStatic
    fun formatDate(context: Context, year: Int, month: Int, day: Int, monthName: Boolean): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return create(context, if (monthName) "d MMMM yyyy" else "dd.MM.yyyy").format(calendar.time)
    }

    /** "HH:mm"; a missing part counts as 0. */
    @JvmStatic
    fun formatTime(hours: Int?, minutes: Int?): String =
        String.format(Locale.US, "%02d:%02d", hours ?: 0, minutes ?: 0)

    @JvmStatic
    fun copyCalendar(calendar: Calendar): Calendar = calendar.clone() as Calendar

    /** Days in [month] (1-based) of [year]. */
    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    fun getMonthDaysCount(year: Int, month: Int): Int = getDaysInMonth(year, month)

    @JvmStatic
    fun dipToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
