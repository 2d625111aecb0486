/*
 * Runs one of three deferred jobs on a bottom panel controller, chosen by the byte given at
 * construction. Type 0 measures how far the panel's view sits above the window bottom and grows
 * its bottom margin until that gap reaches the controller's gesture inset, recording the inset it
 * applied. Type 1 hands off to the controller's pending action. Any other type reveals the panel
 * with either a fade-and-scale or a slide-up animation, whose frames and lifecycle go to listeners
 * that share the same controller.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class PanelRunnable implements Runnable {
    public final byte type;
    public final BottomSheetController target;

    /**
     * The first argument is the controller and the second is the branch selector, whatever the
     * parameter names suggest.
     */
    public PanelRunnable(BottomSheetController type, byte target) {
        this.type = target;
        this.target = type;
    }

    @Override
    public final void run() {
        Rect bounds;
        byte type = this.type;
        BottomSheetController target = this.target;
        switch (type) {
            case 0:
                View view = target.view;
                if (view != null) {
                    WindowManager windowManager =
                            (WindowManager) target.context.getSystemService(Context.WINDOW_SERVICE);

                    // From API 30 the bounds come from the window helper; older releases fall back
                    // to the default display's real size, anchored at 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = WindowBoundsUtil.getWindowBounds(windowManager);
                    } else {
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        bounds = new Rect(0, 0, point.x, point.y);
                    }
                    int availableHeight = bounds.height();
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int viewTop = location[1];
                    int viewHeight = view.getHeight();
                    int translationY = (int) view.getTranslationY();
                    // getLocationInWindow includes translation, so adding translationY back
                    // measures the gap below the laid-out position. For example, window height
                    // 2000, view top 1700, height 200 and translation 0 give a gap of 100.
                    int bottomGestureInsetFinal = availableHeight -
                            (viewTop + viewHeight) + translationY;

                    // If the gap already covers the inset, such as 100 against an inset of 48,
                    // nothing moves and the inset is only recorded.
                    if (bottomGestureInsetFinal >= target.gestureInsetBottom) {
                        target.appliedGestureInset = target.gestureInsetBottom;
                        return;
                    }

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Without margin params the view cannot be shifted, so appliedGestureInset is
                    // left unchanged.
                    if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        Log.w(BottomSheetController.TAG, "Unable to apply gesture inset because layout params are" +
                                " not MarginLayoutParams");
                        return;
                    }

                    target.appliedGestureInset = target.gestureInsetBottom;

                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // The margin grows by the shortfall: an inset of 48 with a gap of 20 adds 28
                    // to the existing bottom margin.
                    marginParams.bottomMargin =
                            marginParams.bottomMargin + target.appliedGestureInset - bottomGestureInsetFinal;
                    view.requestLayout();
                }
                return;
            case 1:
                target.runPendingAction();
                return;
            default:
                ValueAnimator alphaAnimator;
                ValueAnimator scaleAnimator;
                ValueAnimator slideAnimator;
                AnimatedPanelView animatedPanel = target.view;
                if (animatedPanel != null) {
                    // Visibility is forced only while the panel is attached to a parent.
                    if (animatedPanel.getParent() != null) {
                        animatedPanel.setVisibility(View.VISIBLE);
                    }
                    // Mode 1 fades from 0 to 1 while scaling from 0.8 to 1, both over fadeDuration
                    // in one AnimatorSet. Update listeners tagged 0 and 1 receive each value, and
                    // the listener tagged 3 receives the set's lifecycle callbacks.
                    if (animatedPanel.getAnimationMode() == 1) {
                        alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        alphaAnimator.setInterpolator(target.alphaInterpolator);
                        alphaAnimator.addUpdateListener(new PanelUpdateListener(target, (byte) 0));
                        scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                        scaleAnimator.setInterpolator(target.scaleInterpolator);
                        scaleAnimator.addUpdateListener(new PanelUpdateListener(target, (byte) 1));
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(alphaAnimator, scaleAnimator);
                        set.setDuration(target.fadeDuration);
                        set.addListener(new SnackbarAnimatorListener(target, (byte) 3));
                        set.start();
                        return;
                    }
                    // The slide starts one panel height plus bottom margin below its rest
                    // position; for example, height 120 and margin 16 start it 136 pixels down.
                    int actionHeight = animatedPanel.getHeight();
                    ViewGroup.LayoutParams layoutParams = animatedPanel.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        actionHeight += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    // Setting the offset before start keeps the panel from showing at its rest
                    // position before the first frame.
                    animatedPanel.setTranslationY((float) actionHeight);
                    slideAnimator = new ValueAnimator();
                    // Animates that offset down to 0 over slideDuration, and the update listener
                    // tagged 2 receives each int value.
                    slideAnimator.setIntValues(new int[]{actionHeight, 0});
                    slideAnimator.setInterpolator(target.slideInterpolator);
                    slideAnimator.setDuration(target.slideDuration);
                    slideAnimator.addListener(new SnackbarAnimatorListener(target, (byte) 1));
                    slideAnimator.addUpdateListener(new PanelUpdateListener(target, (byte) 2));
                    slideAnimator.start();
                    return;
                }
                return;
        }
    }
}
