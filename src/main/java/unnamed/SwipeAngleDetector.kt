package unnamed

import android.view.MotionEvent
import kotlin.math.abs

/** Told once per gesture whether it is sideways (true) or up or down (false). */
interface SwipeDirectionListener {
    fun setSwipeDirection(swipeDirection: Boolean)
}

/**
 * Decides a gesture's direction from where it started ([startX], [startY], set on the first
 * tracked event; 0 means unset): once the finger has moved [SLOP_PX] pixels, a move more sideways
 * than vertical is reported as true.
 */
class SwipeAngleDetector(private val listener: SwipeDirectionListener) {
    var startX = 0f
    var startY = 0f
    private var decided = false

    fun track(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || (startX == 0f && startY == 0f)) {
            startX = event.rawX
            startY = event.rawY
            decided = false
            return
        }
        val dx = event.rawX - startX
        val dy = event.rawY - startY
        if (!decided && (abs(dx) > SLOP_PX || abs(dy) > SLOP_PX)) {
            decided = true
            listener.setSwipeDirection(abs(dx) > abs(dy))
        }
    }

    companion object {
        const val SLOP_PX = 10f
    }
}
