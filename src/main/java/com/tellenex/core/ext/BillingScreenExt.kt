package com.tellenex.core.ext

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView

/** Reads the view's styled attributes with [block] (withTypedArray without default style). */
fun View.applyStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    withTypedArray(attrs, styleable, block = block)

/** Lets children (and their shadows or scaled cards) draw outside this group and its padding. */
fun View.disableClipping() {
    if (this is ViewGroup) {
        clipChildren = false
        clipToPadding = false
    }
}

/** A screen with a text entry: the window resizes above the soft keyboard, so the entry stays visible. */
fun Fragment.prepareFragment() {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/** Runs [callback] when a card of the carousel is tapped. */
fun BillingBookingView.onBooking(callback: () -> Unit) {
    bookingCallback = callback
}

/** Moves this view down, once laid out, so that its top is below the lowest bottom of [anchors]. */
fun View.applyBelow(vararg anchors: View) {
    post {
        val location = IntArray(2)
        val lowest = anchors.maxOfOrNull { it.getLocationInWindow(location); location[1] + it.height } ?: return@post
        getLocationInWindow(location)
        val top = location[1] - translationY.toInt()
        translationY = maxOf(0, lowest - top).toFloat()
    }
}
