package com.tellenex.core.view.custom.coupons

import androidx.core.graphics.ColorUtils

/** Colours of a gradient cut into equal steps. */
object GradientColors {
    /** The colour [step] steps of [steps] along from [start] to [end]: step 0 is [start], step [steps] is [end]. */
    @JvmStatic
    fun gradientColorAt(start: Int, end: Int, steps: Int, step: Int): Int =
        ColorUtils.blendARGB(start, end, step.toFloat() / steps)
}
