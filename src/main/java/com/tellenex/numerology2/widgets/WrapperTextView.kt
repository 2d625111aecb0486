/*
 * A text view that can be pinned to an exact pixel size from outside a layout pass. setSize
 * records EXACTLY measure specs as its measured dimensions and places its bounds at the origin,
 * spanning width by height.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class WrapperTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setSize(width: Int, height: Int) {
        setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        left = 0
        right = width
        top = 0
        bottom = height
    }
}
