package com.tellenex.core.view.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

class NestedRecyclerView(context: Context, attrs: AttributeSet?) :
  EpoxyRecyclerView(context, attrs) {
  // Never handles touch events itself, leaving them to the enclosing views.
  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    // Returning false also means no child item ever receives clicks or scrolls.
    return false
  }
}
