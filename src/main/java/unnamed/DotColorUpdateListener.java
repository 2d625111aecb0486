package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.tellenex.core.view.custom.pageIndicator.PageIndicatorView;

/** Tints a page dot with each colour its animator gives, from empty to selected or back. */
public final class DotColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PageIndicatorView indicator;
    public final View target;
    public final ValueAnimator animator;

    public DotColorUpdateListener(PageIndicatorView indicator, View target, ValueAnimator animator) {
        this.indicator = indicator;
        this.target = target;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PageIndicatorView.applyTint(target, (Integer) animator.getAnimatedValue());
    }
}
