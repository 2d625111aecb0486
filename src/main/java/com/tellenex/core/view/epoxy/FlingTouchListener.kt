/*
 * Passes vertical flings over the recycler view on to its enclosing NestedScrollView. It tracks a
 * gesture's movement from down to up, then flings the NestedScrollView returned by find with the
 * computed Y velocity. Every path returns false, so the events are never consumed and the
 * RecyclerView still receives them.
 */
package com.tellenex.core.view.epoxy

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.core.ext.find

class FlingTouchListener(
    private val recyclerView: EpoxyRecyclerView
) : View.OnTouchListener {

    private val velocityTracker = VelocityTracker.obtain()

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view ?: return false
        event ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker.clear()
                velocityTracker.addMovement(event)
            }
            MotionEvent.ACTION_UP -> {
                velocityTracker.addMovement(event)
                // 1000 gives pixels per second, and the negation makes a downward finger, which
                // has a positive yVelocity, fling the content toward the top, as a drag would.
                velocityTracker.computeCurrentVelocity(1000)
                recyclerView.find(NestedScrollView::class)?.fling(-velocityTracker.yVelocity.toInt())
                velocityTracker.clear()
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker.addMovement(event)
                return false
            }
            else -> {
                return false
            }
        }
        return false
    }
}
