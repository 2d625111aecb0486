package unnamed

import androidx.constraintlayout.motion.widget.MotionLayout
import com.tellenex.numerology2.ui.fragment.onboard.OnboardZodiacFragment

/**
 * The sign page's layout transitions: once the move to a sign's layout (kind 1) or back to the
 * default one (kind 0) ends, the two signs show which one is chosen.
 */
class ZodiacTransitionListener(val fragment: OnboardZodiacFragment, val kind: Byte) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (fragment.view != null) fragment.updateActiveZodiac()
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
