package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import kotlin.math.abs

/** A touch listener an OverscrollNestedScrollView asks before it scrolls (its listeners are TouchStates). */
interface OnItemTouchListener

/** A nested scrolling child the scroll view hands a sideways gesture to: it flings and finds its item under a point. */
interface FlingController {
    fun fling(velocityX: Float, velocityY: Float)
    fun findChildViewUnder(x: Float, y: Float): View?
}

/** A RecyclerView as the nested child of a scroll view. */
class RecyclerViewScrollTarget(private val recyclerView: RecyclerView) : FlingController {
    override fun fling(velocityX: Float, velocityY: Float) {
        recyclerView.fling(-velocityX.toInt(), 0)
    }

    override fun findChildViewUnder(x: Float, y: Float): View? = recyclerView
}

/**
 * One gesture's movement so far: [track] adds each event's step to [deltaX]/[deltaY], and once the
 * gesture has moved past the touch slop it decides whose it is: sideways belongs to the nested
 * child ([TouchState.touchedChildScroll] true), up or down to the scroll view (false).
 */
class FlingState(private val owner: TouchState) {
    var deltaX = 0f
    var deltaY = 0f
    private var lastX = 0f
    private var lastY = 0f

    fun track(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            deltaX = 0f
            deltaY = 0f
        } else {
            deltaX += event.x - lastX
            deltaY += event.y - lastY
        }
        lastX = event.x
        lastY = event.y
        val slop = owner.scrollView?.let { ViewConfiguration.get(it.context).scaledTouchSlop } ?: 0
        if (owner.touchedChildScroll == null && (abs(deltaX) > slop || abs(deltaY) > slop)) {
            owner.touchedChildScroll = abs(deltaX) > abs(deltaY)
        }
    }
}

/**
 * Lets a vertical OverscrollNestedScrollView share its gestures with a horizontal child
 * ([flingController]): the scroll view stops while the child has the gesture, and the child gets
 * the fling when the finger lifts. [touchedChildScroll] is null until the gesture is decided.
 */
class TouchState(
    var scrollView: OverscrollNestedScrollView?,
    val flingController: FlingController,
) : OnItemTouchListener {
    var touchedChildScroll: Boolean? = null
    val flingState = FlingState(this)
    val velocityTracker: VelocityTracker = VelocityTracker.obtain()
}

/** A view's bounds in its parent's coordinates. */
object ViewBounds {
    @JvmStatic
    fun rectOf(view: View): Rect = Rect(view.left, view.top, view.right, view.bottom)
}
