@file:JvmName("ViewExt")

package com.tellenex.core.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kotlin.reflect.KClass

/**
 * View helpers of the core module: styled attributes, clicks, sizes and small animations.
 */

/** Reads the view's styled attributes and recycles them after [block]. */
inline fun View.withTypedArray(
    attrs: AttributeSet?,
    styleable: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
    try {
        array.block()
    } finally {
        array.recycle()
    }
}

/** Colour of a colour resource. */
fun View.resolveColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Pixels of [dp] density-independent pixels. */
fun View.dpToPx(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density

fun Context.dpToPx(dp: Number): Float = dp.toFloat() * resources.displayMetrics.density

fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickAction(listener: View.OnClickListener?) = setOnClickListener(listener)

fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

fun View.onClick(listener: View.OnClickListener?) = setOnClickListener(listener)

fun View.setBottomMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin
    layoutParams = params
}

/** Fades the view out, runs [change] and fades it back in, in [duration] ms in all. */
fun View.animateTextSize(duration: Long, change: () -> Unit) {
    animate().alpha(0f).setDuration(duration / 2).withEndAction {
        change()
        animate().alpha(1f).setDuration(duration / 2).start()
    }.start()
}

/** Turns the view round and round, one turn per [duration] ms. */
@JvmOverloads
fun rotateInfinitely(view: View, duration: Long, clockwise: Boolean = true): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.ROTATION, 0f, if (clockwise) 360f else -360f).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        start()
    }

/** Lets the text shrink from [maxSp] down to [minSp] to fit the view. */
fun TextView.applyDynamicTextSizing(maxSp: Int, minSp: Int) =
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)

/** The nearest ancestor of the given type. */
fun <T : Any> View.find(type: KClass<T>): T? {
    var parent = parent
    while (parent != null) {
        if (type.isInstance(parent)) {
            @Suppress("UNCHECKED_CAST")
            return parent as T
        }
        parent = parent.parent
    }
    return null
}

/** Text sizes that adapt to the view. */
object TextSizeUtils {
    /** Lets the text shrink from [maxTextSize] down to [minTextSize] sp to fit the view. */
    @JvmStatic
    fun setAutoSizeText(view: TextView, maxTextSize: Int, minTextSize: Int) = view.applyDynamicTextSizing(maxTextSize, minTextSize)
}
