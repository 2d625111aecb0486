/*
 * One animator listener class whose behaviour on animation end is picked by the kind byte. Each
 * kind casts target to the object it updates: a calendar layout holder, an answer animator, a
 * stories fragment or an end handler. Cancel, both start callbacks, and any kind without its own
 * end case just fall through to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.focus.FocusRingDrawable;
import com.tellenex.core.view.custom.calendarview.CalendarLayout;
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetStoriesFragment;

import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the end-of-animation branch; target must be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final byte kind;
    public final Object target;

    public MultiAnimatorListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void notifyAnimation(Animator animation, boolean isReverse) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        int i = 0;
        switch (this.kind) {
            case 3:
                super.onAnimationEnd(animation);
                // Kind 3 clears the calendar's animating flag, then applies its state with true
                // and refreshes the layout, in that order.
                CalendarLayout calendarLayout = ((CalendarLayoutHolder) this.target).calendarLayout;
                calendarLayout.isAnimating = false;
                CalendarLayout.applyState(calendarLayout, true);
                calendarLayout.refreshLayout();
                CalendarAttributes calendarAttributes = calendarLayout.attributes;
                return;
            case 5:
                animation.getClass();
                super.onAnimationEnd(animation);
                ((AnswerAnimator) this.target).animationDone = true;
                AnswerAnimator answerAnimator = (AnswerAnimator) this.target;
                // The done flag is set first either way; while an action is pending, the answer
                // state is left untouched.
                if (answerAnimator.pendingAction != null) {
                    return;
                }
                answerAnimator.phase = AnswerPhase.ANSWER;
                // Position is snapped and scaled by 0.0005, and offset is derived from the new
                // position the same way, before dragging stops and the host refreshes.
                float f = AnswerAnimator.snap(answerAnimator.position) * 0.0005f;
                answerAnimator.position = f;
                answerAnimator.offset = AnswerAnimator.snap(f) * 0.0005f;
                answerAnimator.dragging = false;
                answerAnimator.host.refresh();
                return;
            case 6:
                animation.getClass();
                super.onAnimationEnd(animation);
                RetrogradePlanetStoriesFragment retrogradePlanetStoriesFragment = (RetrogradePlanetStoriesFragment) this.target;
                // Advances to the next page only if the fragment still marks itself as animating.
                if (!retrogradePlanetStoriesFragment.animating) {
                    return;
                }
                retrogradePlanetStoriesFragment.goToNextPage();
                return;
            case 7:
                ((AnimationEndHandler) this.target).onAnimationFinished();
                // Removing itself after the callback means a kind 7 listener runs once, even if
                // the animator is started again.
                animation.removeListener(this);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator, boolean z) {
        switch (this.kind) {
            default:
                super.onAnimationStart(animator, z);
                return;
        }
    }
}
