/*
 * Adapts the platform WindowInsetsAnimation to AnimationStep by forwarding reads and progress
 * updates to the wrapped animation. Static helpers convert animation bounds to InsetsCompat and
 * attach or clear an insets callback on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends AnimationStep {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The superclass gets zero and null values because the overrides below read the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    public static InsetsCompat getLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return InsetsCompat.fromPlatform(bounds.getLowerBound());
    }

    public static InsetsCompat getUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return InsetsCompat.fromPlatform(bounds.getUpperBound());
    }

    public static void setInsetsCallback(View view, PropertyValue propertyValue) {
        // A null propertyValue passes null, which removes any insets animation callback already
        // set on the view.
        WindowInsetsAnimation.Callback callback = propertyValue != null ? new InsetsCallbackAdapter(propertyValue) : null;
        view.setWindowInsetsAnimationCallback(callback);
    }

    @Override
    public final float getScale() {
        // The scale reported is the animation's alpha.
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getType() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float f) {
        this.animation.setFraction(f);
    }
}
