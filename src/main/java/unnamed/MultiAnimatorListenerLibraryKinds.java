package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import com.google.android.material.focus.FocusRingDrawable;
import com.tellenex.core.view.custom.calendarview.CalendarLayout;
import com.tellenex.numerology2.ui.fragment.retrogradePage.RetrogradePlanetStoriesFragment;
import java.util.ArrayList;

/**
 * MultiAnimatorListener's library kinds: appcompat's ActionBarOverlayLayout hide/show animation (0), a tint-list drawable's animated tint (1), a transform animator (2), Material's focus-ring drawable (4).
 * Un-merged from MultiAnimatorListener.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class MultiAnimatorListenerLibraryKinds extends AnimatorListenerAdapter {

    private int kind;

    private Object target;

    // Dead kinds of MultiAnimatorListener.java's switch: nothing in the app builds these kinds.
    public void onAnimationStart(Animator animator, boolean z) {
        switch (this.kind) {
            // For kind 2 this returns without the default forwarding to the one-argument
            // onAnimationStart.
            case 2:
                return;
        }
    }


    // Dead kinds of MultiAnimatorListener.java's switch: nothing in the app builds these kinds.
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = new ArrayList(((TintListDrawable) this.target).items);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);
                    TintListDrawable drawable = (TintListDrawable) this.target;
                    TintElement tintElement = ((TintItem) obj).element;
                    ColorStateList colorStateList = tintElement.tintList;
                    if (colorStateList != null) {
                        // Uses the color for the item's state set and falls back to the list's
                        // default color.
                        drawable.setTint(colorStateList.getColorForState(tintElement.stateSet, colorStateList.getDefaultColor()));
                    }
                }
                return;
        }
    }


    // Dead kinds of MultiAnimatorListener.java's switch: nothing in the app builds these kinds.
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                // The loop runs over a copy, so changes to items during the loop do not affect it.
                ArrayList arrayList = new ArrayList(((TintListDrawable) this.target).items);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    TintListDrawable drawable = (TintListDrawable) this.target;
                    ColorStateList colorStateList = ((TintItem) obj).element.tintList;
                    // Items without a tint list are skipped. Every other item sets the same
                    // drawable, so the last non-null list wins.
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                }
                return;
            case 2:
                LogUtil.verbose("setTransformAnimated: animation finished", TransformAnimator.class);
                ((TransformAnimator) this.target).isAnimating = false;
                ((TransformAnimator) this.target).listener.onTransformFinished();
                return;
        }
    }


    // Dead kinds of MultiAnimatorListener.java's switch: nothing in the app builds these kinds.
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            // Cancel and end both clear w and j for kind 0, so the layout resets the same way
            // either way.
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            // A cancel is handled like a finish: isAnimating is cleared and the listener is
            // notified.
            case 2:
                LogUtil.verbose("setTransformAnimated: animation cancelled", TransformAnimator.class);
                ((TransformAnimator) this.target).isAnimating = false;
                ((TransformAnimator) this.target).listener.onTransformFinished();
                return;
            case 4:
                super.onAnimationCancel(animation);
                ((FocusRingDrawable) this.target).k = 1.0f;
                ((FocusRingDrawable) this.target).invalidateSelf();
                return;
        }
    }
}
