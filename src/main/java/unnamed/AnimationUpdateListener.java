package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

/** Each value of a scroll edge's spring-back shifts the content by that much (NestedScrollEdgeEffect). */
public final class AnimationUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final NestedScrollEdgeEffect effect;

    public AnimationUpdateListener(NestedScrollEdgeEffect effect) {
        this.effect = effect;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        effect.applyTranslation(value);
    }
}
