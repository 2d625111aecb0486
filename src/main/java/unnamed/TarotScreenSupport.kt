package unnamed

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.glance.appwidget.updateAll
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment.Companion.flipCardIfNeeded
import com.tellenex.numerology2.widgets.TarotWidget

/** Where the tarot screen's motion layouts stand: all cards, one locked card, one open card. */
enum class TarotScreenState {
    INITIAL,
    SINGLE_LOCKED,
    SINGLE_UNLOCKED,
}

/**
 * Runs a screen's refresh task every period while the screen is in front: [schedule] sets the task,
 * [start]/[stop] follow the screen's resume and stop, [release] drops the task.
 */
class RefreshTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    private var periodMs: Long = 0L
    private var running = false

    fun schedule(tag: String, periodMs: Long, action: () -> Unit) {
        handler.removeCallbacksAndMessages(null)
        this.periodMs = periodMs
        task = object : Runnable {
            override fun run() {
                action()
                if (running) handler.postDelayed(this, periodMs)
            }
        }
        if (running) handler.postDelayed(task!!, periodMs)
    }

    fun start() {
        running = true
        handler.removeCallbacksAndMessages(null)
        task?.let { handler.postDelayed(it, periodMs) }
    }

    fun stop() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    fun release() {
        stop()
        task = null
    }
}

/**
 * When the tarot screen's content returns to its start state (all cards), the cards turn face
 * up again, except the one whose flip is still pending.
 */
class CardsTransitionListener(private val fragment: TarotFragment) : MotionLayout.TransitionListener {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        if (currentId != motionLayout.startState) return
        fragment.cardViews.forEach { fragment.flipCardIfNeeded(it) }
        fragment.hasPendingFlip = false
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
}

/** Redraws the tarot widgets after today's card changed. */
class TarotWidgetRefresher {
    suspend fun refresh(context: Context) {
        TarotWidget().updateAll(context)
    }
}

/** Sets [text] only when it differs from what the view shows (no relayout for the same text). */
fun TextView.setTextIfChanged(text: CharSequence) {
    if (this.text.toString() != text.toString()) setText(text)
}

/** Fades the view out, swaps in [text], and fades it back in, over [durationMs] each way. */
fun TextView.animateText(text: CharSequence, durationMs: Long) {
    animate().cancel()
    animate().alpha(0f).setDuration(durationMs).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            setText(text)
            animate().alpha(1f).setDuration(durationMs).setListener(null)
        }
    })
}

/** Whether the screen is a tablet's (smallest width of 600 dp or more). */
fun isLargeScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
