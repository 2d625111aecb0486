/*
 * Resizes a view by rewriting its layout params on each animation frame, moving linearly from the
 * width read at construction to the target. Because the start is read in the constructor, build it
 * after the view has been laid out, or it starts from 0.
 */
package app.numerology.core.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Animates a view's width from its current width to the given one. */
public class WidthAnimation extends Animation {

    private final View view;
    private final int startWidth;
    private final int targetWidth;

    public WidthAnimation(View view, int targetWidth) {
        this.view = view;
        this.startWidth = view.getWidth();
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // From 100 px to 300 px at interpolated time 0.25, the width is 100 + 200 × 0.25 = 150.
        params.width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
