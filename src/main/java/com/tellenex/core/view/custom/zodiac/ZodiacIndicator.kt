package com.tellenex.core.view.custom.zodiac

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The picture of the chosen zodiac sign, centred in its frame.
 */
class ZodiacIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setZodiacImage(drawable: Drawable?) {
        image.setImageDrawable(drawable)
    }

    /** Shrinks the picture to [SMALL_SIZE_DP] square, for small screens. */
    fun applySmallSize() {
        val size = (SMALL_SIZE_DP * resources.displayMetrics.density).toInt()
        image.layoutParams = LayoutParams(size, size, Gravity.CENTER)
    }

    private companion object {
        const val SMALL_SIZE_DP = 48
    }
}
