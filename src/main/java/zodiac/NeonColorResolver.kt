package zodiac

import android.content.Context
import com.tellenex.core.R
import com.tellenex.core.model.Zodiac

/** The neon sign pictures, each an array of 12 drawables, Aries first. */
enum class NeonColor(val images: Int) {
    MAIN_BIG(R.array.zodiac_main_big),
}

object NeonColorResolver {
    /** The sign's picture in the given set. */
    fun getImageRes(context: Context, color: NeonColor, sign: Zodiac): Int {
        val pictures = context.resources.obtainTypedArray(color.images)
        return pictures.getResourceId(sign.ordinal, 0).also { pictures.recycle() }
    }
}
