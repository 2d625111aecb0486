package unnamed

import android.content.Context
import com.tellenex.numerology2.R

/** Look of a zodiac sign's picture. */
enum class ColorType { WHITE_NEON, PURPLE_NEON }

/**
 * Zodiac signs by name: the sign of a birth date and the picture of a sign. Names and pictures
 * come from the arrays signsNames and zodiac_white_neon, Aries first.
 */
object ZodiakUtils {
    /** First day (day, month) of each sign, Aries first (User.horoscopeZodiac's ranges). */
    private val starts = arrayOf(
        21 to 3, 21 to 4, 21 to 5, 22 to 6, 23 to 7, 24 to 8,
        24 to 9, 24 to 10, 23 to 11, 22 to 12, 21 to 1, 21 to 2
    )

    /** Index of the sign of the given day (1..31) and month (1..12), Aries being 0. */
    @JvmStatic
    fun signIndex(day: Int, month: Int): Int {
        for (i in starts.indices) {
            val (startDay, startMonth) = starts[i]
            val (endDay, endMonth) = starts[(i + 1) % starts.size]
            val inStartMonth = month == startMonth && day >= startDay
            val inEndMonth = month == endMonth && day < endDay
            if (inStartMonth || inEndMonth) return i
        }
        throw IllegalArgumentException("No such date: $day.$month")
    }

    /** Name of the sign of the given day and month. */
    @JvmStatic
    fun getDefaultSign(day: Int, month: Int, context: Context): String =
        context.resources.getStringArray(R.array.signsNames)[signIndex(day, month)]

    /** Drawable of the named sign in the given look; the first sign's for an unknown name. */
    @JvmStatic
    fun getColor(sign: String, type: ColorType, context: Context): Int {
        val index = context.resources.getStringArray(R.array.signsNames).indexOf(sign).coerceAtLeast(0)
        val pictures = when (type) {
            ColorType.WHITE_NEON -> context.resources.obtainTypedArray(R.array.zodiac_white_neon)
            ColorType.PURPLE_NEON -> context.resources.obtainTypedArray(R.array.zodiac_purple_neon)
        }
        try {
            return pictures.getResourceId(index, 0)
        } finally {
            pictures.recycle()
        }
    }
}
