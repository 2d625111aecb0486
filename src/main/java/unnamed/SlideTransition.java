/*
 * Visibility transition that slides an appearing view into its resting translation. The start
 * point is a screen position saved in a tag on the target view, offset by the view's recorded
 * screen position. When no position was saved, it starts from a fixed Y offset instead. Both
 * translations are then animated back to their resting values with a decelerating animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.tellenex.numerology2.R;

public final class SlideTransition extends VisibilityTransition {
    private static final String PROPNAME_SCREEN_POSITION = "android:slide:screenPosition";
    public static final DecelerateInterpolator sDecelerate = new DecelerateInterpolator();
    /**
     * Used directly as the starting Y translation when no saved position exists.
     */
    public final float mSlideFraction;

    public SlideTransition(float f) {
        propagation = new VariantObject((byte) 5);
        this.mSlideFraction = f;
    }

    @Override
    public final Animator onAppear(ViewGroup viewGroup, View view, ViewValues viewValues, ViewValues viewValues2) {
        // Without end values there is nothing to animate to.
        if (viewValues2 == null) {
            return null;
        }
        View targetView = viewValues2.view;
        int[] screenPosition = (int[]) viewValues2.values.get(PROPNAME_SCREEN_POSITION);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int screenX = screenPosition[0];
        int screenY = screenPosition[1];
        // This second read equals the first; it is the base for the offset and is handed to the
        // listener.
        float translationX2 = view.getTranslationX();
        float translationY2 = view.getTranslationY();
        int[] savedPosition = (int[]) targetView.getTag(R.id.transition_position);
        float startX;
        float startY;
        if (savedPosition != null) {
            // Example: a saved position of (100, 400), a recorded screen position of (100, 300)
            // and translation 0 give a start of (0, 100), so the view slides up 100 pixels.
            startX = savedPosition[0] - screenX + translationX2;
            startY = savedPosition[1] - screenY + translationY2;
        } else {
            startX = 0.0F;
            startY = this.mSlideFraction;
        }
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // The view already sits at its final place, so no animator is needed.
        if (startX == translationX && startY == translationY) {
            return null;
        }
        Animator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, translationX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, translationY));
        // The same listener is added both to the transition and to the animator.
        SlideAnimatorListener slideAnimatorListener = new SlideAnimatorListener(view, targetView, translationX2, translationY2);
        addListener(slideAnimatorListener);
        ofPropertyValuesHolder.addListener(slideAnimatorListener);
        ofPropertyValuesHolder.setInterpolator(sDecelerate);
        return ofPropertyValuesHolder;
    }
}
