package unnamed

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.view.custom.tabs.SlidingTabLayout
import java.util.WeakHashMap

/**
 * How a pager turns to a tab's page: smoothly ([smoothScroll]) unless [isShort] says the page is
 * short or not loaded yet (its height would jump in the middle of the slide).
 */
class PageSelectionHandler(private val isShort: (Int) -> Any?, private val smoothScroll: Boolean) {
    fun select(pager: ViewPager2, position: Int) {
        if (pager.currentItem == position) return
        pager.setCurrentItem(position, smoothScroll && isShort(position) != true)
    }
}

/** Binds a tab strip's selections to a pager through a [PageSelectionHandler], one binding per pager. */
object TabPagerBinder {
    private val bindings = WeakHashMap<ViewPager2, Mediator>()

    /** The pager's binding: [select] turns the pager to a tab's page. */
    class Mediator(private val pager: ViewPager2, private val handler: PageSelectionHandler) {
        fun select(position: Int) = handler.select(pager, position)
    }

    @JvmStatic
    fun attach(pager: ViewPager2, handler: PageSelectionHandler): Mediator =
        Mediator(pager, handler).also { bindings[pager] = it }

    @JvmStatic
    fun detach(pager: ViewPager2) {
        bindings.remove(pager)
    }
}

/** Kind 23: a tapped tab turns the pager through the pager's binding; a tap on the current tab does nothing. */
class TabSelectHandler(private val mediator: TabPagerBinder.Mediator, @Suppress("unused") private val kind: Byte) :
    SlidingTabLayout.OnTabSelectListener {
    override fun onTabSelect(position: Int) = mediator.select(position)

    override fun onTabReselect(position: Int) {}
}

/**
 * A task run every period on the main thread while its screen is in front: [start] sets it,
 * [pause]/[resume] follow the screen's pause and resume, [cancel] drops it.
 */
class PeriodicTimer(@Suppress("unused") private val kind: Byte) {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    private var periodMs = 0L
    private var paused = false

    fun pause() {
        paused = true
        handler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        paused = false
        handler.removeCallbacksAndMessages(null)
        task?.let { handler.postDelayed(it, periodMs) }
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
        task = null
    }

    companion object {
        /** Runs [action] every [periodMs] from now on ([tag] names the timer). */
        @JvmStatic
        fun start(timer: PeriodicTimer, @Suppress("UNUSED_PARAMETER") tag: String, periodMs: Long, action: () -> Any?) {
            timer.handler.removeCallbacksAndMessages(null)
            timer.periodMs = periodMs
            val task = object : Runnable {
                override fun run() {
                    action()
                    if (!timer.paused && timer.task === this) timer.handler.postDelayed(this, periodMs)
                }
            }
            timer.task = task
            if (!timer.paused) timer.handler.postDelayed(task, periodMs)
        }
    }
}
