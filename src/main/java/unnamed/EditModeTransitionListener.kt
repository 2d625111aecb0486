package unnamed

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The name and gender step's layout moves: once the move to a chosen gender's layout ends (kind
 * 1) the name field opens for editing; once the move back to the default layout ends (kind 0) it
 * closes.
 */
class EditModeTransitionListener(val fragment: GenderNameFragment, val kind: Int) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (fragment.view != null) fragment.setEditing(kind == 1)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
