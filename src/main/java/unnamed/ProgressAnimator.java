package unnamed;

import android.animation.ValueAnimator;

/**
 * Animates a progress ring (reached through its StateHolder2, kind 14) from its current value to a
 * new one over a fixed duration; each call starts a new animation.
 */
public final class ProgressAnimator {
    public final StateHolder2 progress;
    public final long durationMillis;

    public ProgressAnimator(StateHolder2 progress, long durationMillis) {
        this.progress = progress;
        this.durationMillis = durationMillis;
    }

    public final void animateTo(int value) {
        ValueAnimator animator = ValueAnimator.ofInt(progress.getProgress(), value);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(update -> progress.setProgress((Integer) update.getAnimatedValue()));
        animator.start();
    }
}
