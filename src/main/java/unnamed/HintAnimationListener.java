/*
 * Listens to an animation, and when it ends puts the stored hint on the text view, then starts a
 * one-second ARGB colour animation from 0 to the target colour. HintColorUpdater applies each
 * frame of that colour animation. The start, repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.widget.TextView;

public final class HintAnimationListener implements Animator.AnimatorListener {
    public final int targetColor;

    public final SpannableString hint;
    public final TextView textView;

    public HintAnimationListener(TextView textView, SpannableString spannableString, int i) {
        this.textView = textView;
        this.hint = spannableString;
        this.targetColor = i;
    }

    /**
     * Empty, but Android also calls onAnimationEnd after a cancel, so a cancelled animation still
     * sets the hint and starts the colour fade.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SpannableString spannableString = this.hint;
        TextView textView = this.textView;
        textView.setHint(spannableString);
        // The start value 0 has alpha 0, so the colour fades in from fully transparent to
        // targetColor over the 1000 ms set below.
        ValueAnimator ofArgb = ValueAnimator.ofArgb(0, this.targetColor);
        ofArgb.setDuration(1000L);
        ofArgb.addUpdateListener(new HintColorUpdater(textView, (byte) 1));
        ofArgb.start();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
