/*
 * A NestedScrollView that caps how far nested pre-scrolls may travel, can cancel its own nested
 * scrolling when a nested child hits an edge, and runs pluggable item touch listeners that may
 * take over gestures. At construction it swaps the superclass edge glow fields for
 * NestedScrollEdgeEffect instances through reflection, and on detach it cancels their springs. On
 * ACTION_DOWN, onInterceptTouchEvent records whether the touched FixNestedScrollView began at its
 * top or bottom, and onNestedScroll reads those flags. Item touch listeners are scanned on
 * intercept and again on touch, and the one that captures a gesture keeps it until up or cancel.
 */
package com.tellenex.core.view.custom.scrolls

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EdgeEffect
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import unnamed.DescendantCollector
import unnamed.IndicatorDelegate
import unnamed.NestedScrollEdgeEffect
import unnamed.OnItemTouchListener
import unnamed.TouchState
import unnamed.ViewBounds

@Suppress("LeakingThis")
class OverscrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Fields declared below are initialised after this block, because Kotlin runs initialisers in
     * textual order. A reflection failure is printed and the superclass keeps its own edge
     * effects.
     */
    init {
        setReflectionEdgeEffect("mEdgeGlowTop", createEdgeEffect(1))
        setReflectionEdgeEffect("mEdgeGlowBottom", createEdgeEffect(3))
    }

    var scrollLimited: Boolean = false

    /**
     * Set on each ACTION_DOWN by checkNestedScrollingStart and cleared once a child consumes a
     * whole scroll. Read by shouldStopOnEdge.
     */
    private var isChildrenScrollStartedInTop: Boolean = true
    private var isChildrenScrollStartedInBottom: Boolean = true
    /** Если true, то react on children scroll edges scrolling */
    var reactOnChildrenEdgeScrolling: Boolean = false

    /**
     * Sum of dy values seen by onNestedPreScroll while limited, held at scrollLimit once it gets
     * there.
     */
    private var totalPrescroll: Int = 0
    private var scrollLimit: Int = 0

    private fun createEdgeEffect(gravity: Int): EdgeEffect = NestedScrollEdgeEffect(this, gravity)

    /**
     * Looks the field up on the direct superclass only, so it works only while NestedScrollView is
     * the immediate parent class.
     */
    private fun setReflectionEdgeEffect(fieldName: String, edgeEffect: EdgeEffect) {
        try {
            javaClass.superclass.getDeclaredField(fieldName).apply {
                isAccessible = true
                set(this@OverscrollNestedScrollView, edgeEffect)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels each edge spring and removes its entry from the shared springs map, keyed by the
     * effect's view hash code, so nothing there keeps pointing at this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            (mEdgeGlowBottom as? NestedScrollEdgeEffect)?.let { effect ->
                effect.spring.apply {
                    cancel()
                }
                NestedScrollEdgeEffect.springs.remove(effect.view.hashCode())
            }
            (mEdgeGlowTop as? NestedScrollEdgeEffect)?.let { effect ->
                effect.spring.apply {
                    cancel()
                }
                NestedScrollEdgeEffect.springs.remove(effect.view.hashCode())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Turns limiting on for good, since nothing shown sets scrollLimited back to false.
     */
    fun setScrollLimit(scrollLimit: Int) {
        scrollLimited = true
        this.scrollLimit = scrollLimit
    }

    /**
     * Once totalPrescroll has reached the limit, new nested scrolls from children are refused.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        if (!scrollLimited) {
            super.onStartNestedScroll(child, target, axes, type)
        } else {
            if (totalPrescroll >= scrollLimit) false else super.onStartNestedScroll(
                child,
                target,
                axes,
                type
            )
        }

    /**
     * While unlimited, pre-scroll goes straight to the parent and this view consumes nothing
     * itself.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!scrollLimited) {
            dispatchNestedPreScroll(dx, dy, consumed, null, type)
        } else {
            totalPrescroll += dy
            if (totalPrescroll >= scrollLimit) {
                // Sets totalPrescroll to exactly scrollLimit and skips the dispatch. For example,
                // with limit 300, total 280 and dy 50, the sum is 330 and 330 minus 30 gives 300.
                totalPrescroll -= totalPrescroll - scrollLimit
            } else {
                dispatchNestedPreScroll(dx, dy, consumed, null, type)
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Stopping here also drops the unconsumed distance this view would otherwise scroll
        // itself.
        if (shouldStopOnEdge(dyConsumed, dyUnconsumed)) {
            cancelScroll()
            return
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    fun cancelScroll() {
        stopNestedScroll()
    }

    /**
     * Returns true only for leftover scroll toward an edge the touched child did not start at. For
     * example, a drag that began with the child at scrollY 0 passes upward leftovers through, but
     * one that began mid-content is stopped.
     */
    private fun shouldStopOnEdge(dyConsumed: Int, dyUnconsumed: Int): Boolean {
        if (!reactOnChildrenEdgeScrolling) return false

        // The child took all of the dy, so it has moved off both of its starting edges.
        if (dyConsumed != 0 && dyUnconsumed == 0) {
            isChildrenScrollStartedInTop = false
            isChildrenScrollStartedInBottom = false
        } else {
            if (dyUnconsumed < 0) {
                return !isChildrenScrollStartedInTop
            } else if (dyUnconsumed > 0) {
                return !isChildrenScrollStartedInBottom
            }
        }
        return false
    }

    /**
     * Uses the same limit test as onStartNestedScroll, so flings are refused once the pre-scroll
     * cap is reached.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean =
        if (!scrollLimited) {
            super.onNestedFling(target, velocityX, velocityY, consumed)
        } else {
            if (totalPrescroll >= scrollLimit) false else super.onNestedFling(
                target,
                velocityX,
                velocityY,
                consumed,
            )
        }

    fun scrollToTopOf(view: View) {
        smoothScrollTo(0, ViewBounds.rectOf(view).top)
    }

    /**
     * Needs a child at index 0. It asks for that child's full height as y, which NestedScrollView
     * clamps to its scroll range.
     */
    fun scrollToBottom(isSmooth: Boolean) {
        if (isSmooth) {
            smoothScrollTo(0, getChildAt(0).height)
        } else {
            scrollTo(0, getChildAt(0).height)
        }
    }

    /**
     * Read by both canScroll helpers and by touch handling, and written by item touch listeners
     * through their scrollView.
     */
    var allowScroll: Boolean by IndicatorDelegate(this)

    /**
     * True only when scrolling is allowed and some horizontal movement is possible in either
     * direction.
     */
    fun canScrollHorizontally(): Boolean =
        allowScroll && (canScrollHorizontally(1) || canScrollHorizontally(-1))

    fun canScrollVertically(): Boolean =
        allowScroll && (canScrollVertically(1) || canScrollVertically(-1))

    /**
     * A captured or newly capturing listener consumes the event and stops nested scrolling.
     * Without allowScroll, the event is declined instead.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = when {
        dispatchToOnItemTouchListeners(event) -> {
            cancelScroll()
            true
        }
        !allowScroll -> false
        else -> super.onTouchEvent(event)
    }

    /**
     * Collects every FixNestedScrollView descendant on each call.
     */
    private fun checkNestedScrollingStart(event: MotionEvent) {
        val webViews = ArrayList<FixNestedScrollView>()
        DescendantCollector.collect(this, FixNestedScrollView::class.java, webViews)
        // Takes the first collected view whose global visible rect contains the event point. If
        // none matches, both edge flags become false. The rect is in window coordinates and the
        // event in this view's, so the rect is moved by this view's place in the window.
        val location = IntArray(2).also { getLocationInWindow(it) }
        val webView = webViews.find {
            val rect = Rect()
            it.getGlobalVisibleRect(rect)
            rect.offset(-location[0], -location[1])
            (rect.left <= event.x && event.x <= rect.right) &&
                    ((rect.top <= event.y && event.y <= rect.bottom))
        }
        // With no view under the point, both flags are false, so shouldStopOnEdge stops every
        // leftover scroll once it fires.
        webView?.let {
            isChildrenScrollStartedInTop = webView.scrollY == 0
            isChildrenScrollStartedInBottom = !webView.canScrollVertically(1)
        } ?: run {
            isChildrenScrollStartedInTop = false
            isChildrenScrollStartedInBottom = false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) checkNestedScrollingStart(event)

        // Intercept always starts a new scan, so a listener captured before is not kept across
        // intercept calls.
        mInterceptingOnItemTouchListener = null
        return when {
            findInterceptingOnItemTouchListener(event) -> {
                cancelScroll()
                true
            }
            !allowScroll -> false
            else -> super.onInterceptTouchEvent(event)
        }
    }

    /**
     * NestedScrollView scrolls a newly focused child into view, and returning early keeps a
     * focused WebView from doing that.
     */
    override fun requestChildFocus(child: View?, focused: View?) {
        if (focused is WebView) return
        super.requestChildFocus(child, focused)
    }

    /**
     * Scanned in the order added, and duplicates are allowed.
     */
    private val mOnItemTouchListeners = mutableListOf<OnItemTouchListener>()

    fun addOnItemTouchListener(listener: OnItemTouchListener) {
        mOnItemTouchListeners.add(listener)
    }

    /**
     * Also releases the capture so a removed listener gets no more events.
     */
    fun removeOnItemTouchListener(listener: OnItemTouchListener) {
        mOnItemTouchListeners.remove(listener)
        if (mInterceptingOnItemTouchListener === listener) {
            mInterceptingOnItemTouchListener = null
        }
    }

    private var mInterceptingOnItemTouchListener: OnItemTouchListener? = null

    /**
     * Once a listener has captured the gesture, every event is consumed here until ACTION_UP or
     * ACTION_CANCEL releases it.
     */
    private fun dispatchToOnItemTouchListeners(e: MotionEvent): Boolean {
        // OnItemTouchListener is consuming events we just need to destroy a current one
        if (mInterceptingOnItemTouchListener != null) {
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null
            }
            return true
        }
        // DOWN was already scanned in onInterceptTouchEvent, so it is not scanned again here.
        if (e.action == MotionEvent.ACTION_DOWN) return false
        return findInterceptingOnItemTouchListener(e)
    }

    /**
     * Returns true only when a multi-pointer event other than cancel arrives, which captures the
     * current listener. Every other path updates the listener's TouchState and keeps going.
     */
    private fun findInterceptingOnItemTouchListener(e: MotionEvent): Boolean {
        val action = e.action
        val listenerCount = mOnItemTouchListeners.size
        for (i in 0 until listenerCount) {
            val listener = mOnItemTouchListeners[i]

            // Every listener must also be a TouchState, or this cast throws.
            val ts = (listener as TouchState)
            val fc = ts.flingController
            val fs = ts.flingState
            val vt = ts.velocityTracker

            when (e.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP -> {
                    vt.addMovement(e)
                    if (ts.touchedChildScroll == true || ts.touchedChildScroll == null) {
                        // Velocity in pixels per second, since 1000 gives units per 1000 ms.
                        vt.computeCurrentVelocity(1000)
                        fc.fling(vt.xVelocity, vt.yVelocity)
                    }
                    // Lifting a finger gives scrolling back to the scroll view and resets tracking
                    // for the next gesture.
                    ts.scrollView?.allowScroll = true
                    ts.touchedChildScroll = null
                    vt.clear()
                    fs.deltaX = 0f
                    fs.deltaY = 0f
                }
                else -> when (e.pointerCount > 1) {
                    // A second pointer hands the gesture to this listener at once, skipping the
                    // rest of the list.
                    true -> {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            mInterceptingOnItemTouchListener = listener
                            return true
                        }
                    }
                    else -> {
                        when (e.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                vt.addMovement(e)
                                fs.track(e)
                                ts.touchedChildScroll = null
                            }
                            MotionEvent.ACTION_MOVE -> {
                                vt.addMovement(e)

                                // null means the drag direction is not decided yet, so tracking
                                // continues. false hands scrolling back to the scroll view, and
                                // true blocks it and forwards the move.
                                when (ts.touchedChildScroll) {
                                    null -> {
                                        fs.track(e)
                                    }
                                    false -> {
                                        ts.scrollView?.allowScroll = true
                                    }
                                    true -> {
                                        // Forwards to the found view itself or to its first direct
                                        // RecyclerView child. Deeper descendants are not searched.
                                        ts.scrollView?.allowScroll = false

                                        // Forward the move to the RecyclerView under the touch point
                                        val receiver = fc.findChildViewUnder(e.x, e.y)?.let {
                                            if (it is RecyclerView) it
                                            else if (it is ViewGroup) {
                                                it.children.find { child -> child is RecyclerView }
                                            } else {
                                                null
                                            }
                                        }
                                        receiver?.apply {
                                            dispatchTouchEvent(e)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every listener was scanned and none captured the gesture.
        return false
    }
}
