package com.tellenex.core.ext

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

/** Reads the view's styled attributes; the block gets the array both as receiver and as argument, and it is recycled after. */
inline fun View.readStyledAttributes(
    attrs: AttributeSet?,
    styleable: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.(TypedArray) -> Unit
) {
    val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
    try {
        array.block(array)
    } finally {
        array.recycle()
    }
}

/** Density-independent pixels to pixels, with the system's display density. */
fun Number.toPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density
