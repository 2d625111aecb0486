package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws the text at a font weight (100 to 1000; 400 regular, 700 bold). */
class FontWeightSpan(private val weight: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = Typeface.create(paint.typeface ?: Typeface.DEFAULT, weight, false)
    }
}
