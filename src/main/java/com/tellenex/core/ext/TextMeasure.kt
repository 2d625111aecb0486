package com.tellenex.core.ext

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Text sizes that fit a box. */
object TextMeasure {
    /**
     * The largest text size (in pixels, whole numbers) at which [text], wrapped at [widthLimit],
     * is no taller than [height]; at least 1. The paint's own text size is left as it was.
     */
    @JvmStatic
    fun measure(text: String, paint: TextPaint, widthLimit: Float, height: Float): Float {
        val width = widthLimit.toInt()
        if (width <= 0 || height < 1f) return 1f
        val saved = paint.textSize
        var low = 1
        var high = height.toInt()
        while (low < high) {
            val mid = (low + high + 1) / 2
            paint.textSize = mid.toFloat()
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
            if (layout.height <= height) low = mid else high = mid - 1
        }
        paint.textSize = saved
        return low.toFloat()
    }
}
