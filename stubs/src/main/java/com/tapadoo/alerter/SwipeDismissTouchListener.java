package com.tapadoo.alerter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for com.tapadoo:alerter's SwipeDismissTouchListener (not served here): a sideways swipe
 * past a third of the view's width dismisses it (the callbacks decide whether it may and what
 * dismissing does); a shorter one puts it back. Only the members the app uses.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    /** What a swipe may do to the view. */
    public interface DismissCallbacks {
        boolean canDismiss();

        void onDismiss(View view);

        void onTouch(View view, boolean touch);
    }

    private final View view;
    private final DismissCallbacks callbacks;
    private final int slop;
    private float downX;
    private boolean swiping;

    public SwipeDismissTouchListener(View view, DismissCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
        this.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = false;
                callbacks.onTouch(view, true);
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                if (Math.abs(dx) > slop) swiping = true;
                if (swiping && callbacks.canDismiss()) {
                    view.setTranslationX(dx);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                callbacks.onTouch(view, false);
                float dx = event.getRawX() - downX;
                boolean dismiss = swiping && callbacks.canDismiss() && Math.abs(dx) > view.getWidth() / 3f
                        && event.getActionMasked() == MotionEvent.ACTION_UP;
                view.setTranslationX(0f);
                if (dismiss) callbacks.onDismiss(view);
                boolean handled = swiping;
                swiping = false;
                return handled;
            }
            default:
                return false;
        }
    }
}
