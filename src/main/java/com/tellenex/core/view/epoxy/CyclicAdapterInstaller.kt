/*
 * Keeps auto-scroll state per string key for EpoxyRecyclerViews and drives them step by step on
 * the main thread. install gives the view a horizontal LinearLayoutManager whose smooth scrolls
 * use CyclicSmoothScroller, then stores a ScrollState in WAIT with a new AutoScrollRunnable.
 * start, or setVisible with true while in WAIT, marks the state RUNNING and posts the runnable,
 * which reposts itself after each step. stop marks it FORBIDDEN and removes pending posts.
 * setVisible cannot leave FORBIDDEN, but start still can.
 */
package com.tellenex.core.view.epoxy

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

object CyclicAdapterInstaller {

    private val scrollStates = mutableMapOf<String, ScrollState>()
    /**
     * Shared by every key, and AutoScrollRunnable reposts itself through this same handler, so
     * removeCallbacks here cancels its chain.
     */
    val handler = Handler(Looper.getMainLooper())

    @SuppressLint("ClickableViewAccessibility")
    fun EpoxyRecyclerView.install(key: String, fixedDuration: Int?) {
        // The same value is both the scroll duration and the delay between steps
        val delayLong = fixedDuration?.toLong()
        val cyclicBehaviour = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
            override fun canScrollVertically(): Boolean = true

            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller = CyclicSmoothScroller(fixedDuration, this@install, context)

                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        val runnable = AutoScrollRunnable(this, delayLong)
        // Cancels a runnable still posted for this key before the entry is replaced; otherwise it
        // would keep rescheduling itself with no ScrollState left to stop it.
        scrollStates[key]?.let { CyclicAdapterInstaller.handler.removeCallbacks(it.runnable) }
        scrollStates[key] = ScrollState(key, cyclicBehaviour, AnimationState.WAIT, runnable)

        setOnTouchListener(FlingTouchListener(this))
        layoutManager = cyclicBehaviour
    }

    fun setVisible(key: String, isVisible: Boolean) {
        val scrollState = scrollStates[key] ?: return
        if (scrollState.isAnimationRunning == AnimationState.WAIT && isVisible) {
            start(key)
        }
    }

    fun start(key: String) {
        val scrollState = scrollStates[key] ?: return
        // Posting again while RUNNING would start a second self-reposting chain.
        if (scrollState.isAnimationRunning == AnimationState.RUNNING) return

        scrollState.isAnimationRunning = AnimationState.RUNNING
        handler.post(scrollState.runnable)
    }

    fun stop(key: String) {
        val scrollState = scrollStates[key] ?: return
        scrollState.isAnimationRunning = AnimationState.FORBIDDEN
        handler.removeCallbacks(scrollState.runnable)
    }

    data class ScrollState(
        val key: String,
        val llm: LinearLayoutManager,
        var isAnimationRunning: AnimationState,
        var runnable: Runnable
    )

    enum class AnimationState {
        WAIT, RUNNING, FORBIDDEN
    }

}
