/*
 * A rating bar that reacts only to taps, not drags, takes no touch at all while disabled, and
 * keeps its secondary progress inside an allowed range.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar

class LimitedRatingBarView(
        context: Context,
        attrs: AttributeSet?
): AppCompatRatingBar(context, attrs) {

    /**
     * Both ends are inclusive; null makes setSecondaryProgress fall back to 0..5.
     */
    var allowedRange: IntRange? = null

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled)
            return false
        // Drag gestures are swallowed so the rating cannot be changed by sliding
        return when (event.action) {
            MotionEvent.ACTION_MOVE -> true
            else -> super.onTouchEvent(event)
        }
    }

    override fun setSecondaryProgress(secondaryProgress: Int) {
        // With allowedRange 1..3, a value of 0 is stored as 1 and 7 as 3; with no range, 7 becomes
        // 5.
        val range = allowedRange ?: 0..5
        when {
            secondaryProgress < range.first -> super.setSecondaryProgress(range.first)
            secondaryProgress > range.last -> super.setSecondaryProgress(range.last)
            else -> super.setSecondaryProgress(secondaryProgress)
        }
    }

}
