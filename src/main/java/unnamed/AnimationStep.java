/*
 * Holds the settings and progress of one animation step: a type code, a duration, an optional
 * interpolator and a progress value that callers set. getInterpolatedProgress maps the stored
 * progress through the interpolator. getScale returns 1 unless a subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final Interpolator interpolator;
    /**
     * Raw progress, written only through setProgress. No range is enforced, so the interpolator
     * receives exactly what was stored.
     */
    public float progress;
    public final long duration;
    public final int type;

    public AnimationStep(final int type, final Interpolator interpolator, final long duration) {
        super();
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        final TimeInterpolator interpolator = this.interpolator;
        // With no interpolator the raw value passes through unchanged, so 0.5 stays 0.5.
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(final float progress) {
        this.progress = progress;
    }
}
