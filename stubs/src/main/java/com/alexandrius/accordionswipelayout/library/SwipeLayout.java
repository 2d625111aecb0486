package com.alexandrius.accordionswipelayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for com.alexandrius:accordion-swipe-layout (not served here): a FrameLayout whose top
 * child can be dragged to the left to uncover the children below it, and snaps open or shut on
 * release. Only the members the app calls.
 */
public class SwipeLayout extends FrameLayout {
    private boolean swipeEnabled = true;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * Only FrameLayout reads attrs here; no swipe attributes are taken from it. The library, by
     * contrast, builds its swipe items from its own XML attributes.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            collapseAll(false);
        }
    }

    /** Shuts the uncovered area again. */
    public void collapseAll(boolean animate) {
        View content = content();
        if (content == null) {
            return;
        }
        if (animate) {
            content.animate().translationX(0f).setDuration(150).start();
        } else {
            content.setTranslationX(0f);
        }
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the top child may move: the widest child below it. */
    private float maxOffset() {
        int max = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            max = Math.max(max, getChildAt(i).getWidth());
        }
        return max;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = content().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!swipeEnabled || content == null) {
            return super.onTouchEvent(ev);
        }
        float max = maxOffset();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + ev.getX() - downX;
                // Dragging moves the top child only to the left, and only as far as the widest
                // child below it. The library also offers swiping from the right side, which this
                // stub never does.
                content.setTranslationX(Math.max(-max, Math.min(0f, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean open = -content.getTranslationX() > max / 2f;
                content.animate().translationX(open ? -max : 0f).setDuration(150).start();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
