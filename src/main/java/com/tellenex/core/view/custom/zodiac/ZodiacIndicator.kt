package com.tellenex.core.view.custom.zodiac

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.tellenex.core.R
import com.tellenex.core.model.Zodiac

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

    /**
     * Shows the onboarding's progress: the picture of [sign] (none while no sign is known) and,
     * for accessibility, "step of count".
     */
    fun setProgress(step: Int, count: Int, sign: Zodiac?) {
        contentDescription = "$step/$count"
        if (sign == null) {
            image.setImageDrawable(null)
            return
        }
        val array = resources.obtainTypedArray(R.array.zodiac_white_neon)
        val resId = array.getResourceId(sign.ordinal, 0)
        array.recycle()
        image.setImageDrawable(if (resId != 0) ContextCompat.getDrawable(context, resId) else null)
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
