package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.StyleSpan

/** The chosen part of a text, in bold. */
class HighlightSpan : StyleSpan(Typeface.BOLD)

/** Text in [textColor] on [backgroundColor]. */
class TwoColorSpan(private val backgroundColor: Int, private val textColor: Int) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.bgColor = backgroundColor
        tp.color = textColor
    }
}
