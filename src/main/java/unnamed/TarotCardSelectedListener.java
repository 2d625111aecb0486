package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

public final class TarotCardSelectedListener implements MotionLayout.TransitionListener {
    public final TarotFragment fragment;
    public final int tabIndex;

    public TarotCardSelectedListener(final TarotFragment fragment, final int index) {
        this.fragment = fragment;
        this.tabIndex = index;
    }

    @Override
    public final void onTransitionCompleted(final MotionLayout motionLayout, final int i) {
        this.fragment.flipBack(this.tabIndex);
        // This listener fires only once. When the first transition completes it flips tabIndex
        // back and then unregisters itself. The reached state i is ignored.
        motionLayout.removeTransitionListener(this);
    }

    @Override
    public final void onTransitionStarted(final MotionLayout motionLayout, final int startId, final int endId) {
    }

    @Override
    public final void onTransitionChange(final MotionLayout motionLayout, final int startId, final int endId, final float progress) {
    }

    @Override
    public final void onTransitionTrigger(final MotionLayout motionLayout, final int triggerId, final boolean positive, final float progress) {
    }
}
