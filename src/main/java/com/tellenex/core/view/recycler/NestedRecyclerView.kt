/*
 * An Epoxy RecyclerView whose dispatchTouchEvent returns false without dispatching, so neither it
 * nor its children handle touches.
 */
package com.tellenex.core.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

class NestedRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
