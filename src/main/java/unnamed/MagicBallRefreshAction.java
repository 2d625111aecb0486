/*
 * Action with two modes tied to a magic ball controller. Mode 0 builds an activity callback
 * handler over the controller's activity, with a mode-1 copy of this action as its action. Mode 1
 * resets the ball: it finishes an answer in progress and stops the thinking task. It then resets
 * the ball image, marks the animation inactive, passes the manual text and voice wave views to
 * fadeView with 1.0, and emits a reset event to the fragment's view model.
 */
package unnamed;

import com.tellenex.core.databinding.MagicBallFragmentBinding;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class MagicBallRefreshAction implements ActionFunction {
    public final byte mode;
    public final MagicBallController owner;

    public MagicBallRefreshAction(final MagicBallController owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MagicBallController owner = this.owner;
        switch (mode) {
            case 0: {
                return new ActivityCallbackHandler(owner.activity, new MagicBallRefreshAction(owner, (byte) 1));
            }

            default: {
                ThinkingTask thinkingTask = owner.thinkingTask;
                // finishAnswer runs only when a task exists and is in the ANSWER phase, and it
                // runs before the task is marked stopped.
                if ((thinkingTask != null ? thinkingTask.phase : null) == BallPhase.ANSWER && thinkingTask != null) {
                    thinkingTask.finishAnswer();
                }
                ThinkingTask thinkingTask1 = owner.thinkingTask;
                if (thinkingTask1 != null) {
                    thinkingTask1.stopped = true;
                }
                if (thinkingTask1 != null) {
                    thinkingTask1.stop();
                }
                BallImageView ballImageView = owner.ballImageView;
                if (ballImageView != null) {
                    ballImageView.reset();
                }
                owner.animationState = BallState.INACTIVE;
                MagicBallFragment fragment = (MagicBallFragment) owner.fragmentHost.fragment;
                KProperty[] properties = MagicBallFragment.bindingProperties12;
                // If the binding is gone, null views are passed to fadeView instead.
                MagicBallFragmentBinding binding = fragment.getBindingOrNull();
                TaggedWrapper.fadeView(binding != null ? binding.manualText : null, 1.0F);
                MagicBallFragmentBinding binding1 = fragment.getBindingOrNull();
                TaggedWrapper.fadeView(binding1 != null ? binding1.voiceWave : null, 1.0F);
                ((ResponseRepository) fragment.getViewModel()).events.emit(BallResetEvent.INSTANCE);
                return Unit.INSTANCE;

            }

        }
    }

}
