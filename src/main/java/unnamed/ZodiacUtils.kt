package unnamed

import android.content.Context
import com.tellenex.core.model.Zodiac

/** The zodiac helpers the calendars screen calls, on [ZodiacSign] (Aries first, like [Zodiac]). */
object ZodiacUtils {
    /** The sign's name in the app's language. */
    @JvmStatic
    fun getZodiacName(context: Context, sign: ZodiacSign): String =
        zodiacSignName(context, Zodiac.entries[sign.ordinal])

    /** The sign's picture in the given look. */
    @JvmStatic
    fun getZodiacIcon(context: Context, style: ColorType, sign: ZodiacSign): Int =
        zodiacSignIcon(context, style, Zodiac.entries[sign.ordinal])

    /** The string resource naming a moon phase ("1".."8"). */
    @JvmStatic
    fun getLunarPhaseTitle(context: Context, phase: String): Int = moonPhaseNameRes(context, phase)

    /** The sign of a day (1..31) of a month (1..12). */
    @JvmStatic
    fun getZodiacByDate(day: Int, month: Int): ZodiacSign =
        ZodiacSign.entries[ZodiakUtils.signIndex(day, month)]
}
