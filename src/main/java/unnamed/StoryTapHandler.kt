package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.numerology2.R

/**
 * A story page's touch handler: a tap (released before a long press) on the right half of the
 * screen shows the next story of the parent's pager, on the left half the previous one.
 * [halfWidth] is half the screen width in pixels.
 */
class StoryTapHandler(private val fragment: Fragment, private val halfWidth: Int) : View.OnTouchListener {
    private var downTime = 0L

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downTime = event.eventTime
            MotionEvent.ACTION_UP -> if (event.eventTime - downTime < ViewConfiguration.getLongPressTimeout()) {
                view.performClick()
                val pager = fragment.parentFragment?.view?.findViewById<ViewPager2>(R.id.pager) ?: return true
                val target = if (event.rawX > halfWidth) pager.currentItem + 1 else pager.currentItem - 1
                if (target >= 0 && target < (pager.adapter?.itemCount ?: 0)) pager.currentItem = target
            }
        }
        return true
    }
}
