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

/** Tints the view's background with one colour. */
fun View.tintBackground(color: Int) {
    backgroundTintList = android.content.res.ColorStateList.valueOf(color)
}

/** Outlines the view: a [widthDp] dp stroke in the colour resource [colorRes] on its shape background (a new one if it has none). */
fun View.setBorder(widthDp: Int, colorRes: Int) {
    val shape = background?.mutate() as? android.graphics.drawable.GradientDrawable
        ?: android.graphics.drawable.GradientDrawable().also { background = it }
    shape.setStroke(widthDp.toPx().toInt(), resolveColor(colorRes))
}

/** Start margin of a view with margin layout params; setting it on other views does nothing. */
var View.marginStart: Int
    get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    set(value) {
        val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.marginStart = value
        layoutParams = params
    }

/** End margin of a view with margin layout params; setting it on other views does nothing. */
var View.marginEnd: Int
    get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    set(value) {
        val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.marginEnd = value
        layoutParams = params
    }

/** Any line break: \r\n, \n or \r. */
val lineRegex = Regex("\r\n|\n|\r")

/** The first [count] non-empty lines of [text], one per line. */
fun takeLines(count: Int, text: String): String =
    text.split(lineRegex).filter { it.isNotEmpty() }.take(count).joinToString("\n")

/** Density-independent pixels to pixels, with the system's display density. */
val Number.dp: Float
    get() = toPx()
