package com.tellenex.core.view.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScrollPositionListener2

/**
 * A vertical list whose smooth scrolls end with the target item snapped to the top, and which
 * tells [onLayoutCompleted] after each layout pass (the chat screens keep their position with it).
 *
 * The main version's callers pass only the context and R8's default-arguments mask
 * ([defaultsMask], e.g. 10 or 12): every option keeps its default (vertical, not reversed, snap
 * to start).
 */
open class SnappingLinearLayoutManager(
    context: Context,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
) : LinearLayoutManager(context, VERTICAL, false) {

    /** Told the position at the list's visible edge by the screen's scroll watcher (the support chat). */
    var scrollListener: ScrollPositionListener2? = null

    /** The expert chat's list ([reverseLayout]: newest at the bottom, position 0). */
    constructor(context: Context, reverseLayout: Boolean, defaultsMask: Int) : this(context, defaultsMask) {
        this.reverseLayout = reverseLayout
    }

    /** Told the first visible position whenever a scroll comes to rest. */
    var onSnapListener: ((Int) -> Unit)? = null

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) onSnapListener?.invoke(findFirstVisibleItemPosition())
    }

    /** Called after every completed layout pass with its state. */
    var onLayoutCompleted: ((RecyclerView.State?) -> Unit)? = null

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        onLayoutCompleted?.invoke(state)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
