package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the EasyFlipView library (a two-sided view that flips between its two children),
 * which no registry here serves. It holds only what the app's TarotCardView uses: the settings it
 * fills in from its attributes, the four flip animator sets it loads, the flip state, flip() and
 * the flip-out listener. Child 0 is the back side and child 1 the front side; the front shows
 * first.
 */
public class EasyFlipView extends FrameLayout {

    /** Which side is shown. */
    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    /** "horizontal" or "vertical". */
    public String orientation = "vertical";
    /** Where a flip starts from: "left"/"right" (horizontal) or "front" (vertical). */
    public String side = "left";
    public FlipState currentFlipState = FlipState.FRONT_SIDE;
    public Context context;
    public boolean isFlipEnabled = true;
    public int flipDuration = 400;
    public boolean autoFlipBack;
    /** Flip once only: once the back shows, the view no longer flips. */
    public boolean isFlippedAutomatically;
    public boolean isFlipOnTouch;
    public int autoFlipBackTime = 1000;
    public AnimatorSet horizontalFlipOut;
    public AnimatorSet horizontalFlipIn;
    public AnimatorSet verticalFlipOut;
    public AnimatorSet verticalFlipIn;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FlipState getCurrentFlipState() {
        return currentFlipState;
    }

    public int getFlipDuration() {
        return flipDuration;
    }

    /** Sets the duration of the loaded animator sets too. */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
        if (orientation.equalsIgnoreCase("horizontal")) {
            setDuration(horizontalFlipOut, horizontalFlipIn, flipDuration);
        } else {
            setDuration(verticalFlipOut, verticalFlipIn, flipDuration);
        }
    }

    private static void setDuration(AnimatorSet out, AnimatorSet in, int duration) {
        if (out != null) {
            out.getChildAnimations().get(0).setDuration(duration);
            out.getChildAnimations().get(1).setStartDelay(duration / 2);
        }
        if (in != null) {
            in.getChildAnimations().get(1).setDuration(duration);
            in.getChildAnimations().get(2).setStartDelay(duration / 2);
        }
    }

    /**
     * Turns the shown side away and the other side in, and switches the state at once. Does
     * nothing when flipping is off, with fewer than two children, while a flip runs, or when the
     * view flips once only and already shows its back.
     */
    public void flip() {
        if (!isFlipEnabled || getChildCount() < 2) {
            return;
        }
        if (isFlippedAutomatically && currentFlipState == FlipState.BACK_SIDE) {
            return;
        }
        boolean horizontal = orientation.equalsIgnoreCase("horizontal");
        AnimatorSet out = horizontal ? horizontalFlipOut : verticalFlipOut;
        AnimatorSet in = horizontal ? horizontalFlipIn : verticalFlipIn;
        if (out.isRunning() || in.isRunning()) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        back.setVisibility(VISIBLE);
        front.setVisibility(VISIBLE);
        if (currentFlipState == FlipState.FRONT_SIDE) {
            out.setTarget(front);
            in.setTarget(back);
            currentFlipState = FlipState.BACK_SIDE;
        } else {
            out.setTarget(back);
            in.setTarget(front);
            currentFlipState = FlipState.FRONT_SIDE;
        }
        out.start();
        in.start();
    }

    /** Shows only the side the state names once the flip-out animation ends. */
    public static class FlipAnimationListener extends AnimatorListenerAdapter {
        private final EasyFlipView view;

        /** kind 0 listens on the horizontal animators, 1 on the vertical ones; both act alike. */
        public FlipAnimationListener(EasyFlipView view, byte kind) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (view.getChildCount() < 2) {
                return;
            }
            boolean front = view.currentFlipState == FlipState.FRONT_SIDE;
            view.getChildAt(0).setVisibility(front ? GONE : VISIBLE);
            view.getChildAt(1).setVisibility(front ? VISIBLE : GONE);
        }
    }
}
