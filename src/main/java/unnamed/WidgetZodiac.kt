package unnamed

import android.content.Context
import com.tellenex.core.ext.ResourceType
import com.tellenex.core.ext.resourceIdByName
import com.tellenex.core.model.Zodiac
import com.tellenex.numerology2.R

/** The sign picture sets the widgets draw, each an array of 12 drawables, Aries first. */
enum class ZodiacImageSet(val resourcesArray: Int) {
    MAIN_BIG_ALT(R.array.zodiac_main_big_alt),
    WIDGET_STROKE(R.array.zodiac_widget_stroke),
}

/** The sign's name in the app's language. */
fun zodiacSignName(context: Context, sign: Zodiac): String {
    val names = when (AppSettings.instance.getLanguage()) {
        Language.RUSSIAN -> R.array.signsNamesRUS
        Language.SPANISH -> R.array.signsNamesESP
        else -> R.array.signsNames
    }
    return context.resources.getStringArray(names)[sign.ordinal]
}

/** The sign's picture in the given look. */
fun zodiacSignIcon(context: Context, style: ColorType, sign: Zodiac): Int {
    val pictures = when (style) {
        ColorType.WHITE_NEON -> context.resources.obtainTypedArray(R.array.zodiac_white_neon)
        ColorType.PURPLE_NEON -> context.resources.obtainTypedArray(R.array.zodiac_purple_neon)
    }
    try {
        return pictures.getResourceId(sign.ordinal, 0)
    } finally {
        pictures.recycle()
    }
}

/** The name of a moon phase ("1".."8"), lunar_phase_<phase>; the first phase's for an unknown one. */
fun moonPhaseNameRes(context: Context, phase: String): Int =
    context.resourceIdByName(ResourceType.STRING, "lunar_phase_$phase", "lunar_phase_1")
