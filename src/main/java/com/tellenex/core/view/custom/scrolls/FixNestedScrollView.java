/*
 * Vertical scroll view whose touch events can be reported as unconsumed through
 * allowVerticalScroll.
 */
package com.tellenex.core.view.custom.scrolls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class FixNestedScrollView extends NestedScrollView {
    public FixNestedScrollView(Context context) {
        this(context, null);
    }

    public FixNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Bit 2 of defaultsMask drops the given attrs; the default style is always 0.
    public FixNestedScrollView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final boolean getAllowVerticalScroll() {
        return allowVerticalScroll;
    }

    public final void setAllowVerticalScroll(boolean value) {
        allowVerticalScroll = value;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs first on every event, so the scrolling logic still sees it; when
        // the flag is false, the method only changes its return value to false.
        return (super.onTouchEvent(event) && allowVerticalScroll);
    }

    /**
     * True by default, so the view behaves like a plain NestedScrollView until the flag is turned
     * off.
     */
    public boolean allowVerticalScroll = true;
}
