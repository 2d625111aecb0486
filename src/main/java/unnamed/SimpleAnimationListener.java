/*
 * Lets a subclass override only the Animation.AnimationListener callbacks it needs; the other
 * callbacks stay empty.
 */
package unnamed;

import android.view.animation.Animation;

/** Animation listener whose callbacks do nothing until overridden. */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
