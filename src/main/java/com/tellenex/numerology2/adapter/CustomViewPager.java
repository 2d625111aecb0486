/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch handlers
 * return false without calling the superclass. Drags are then neither taken from child views nor
 * used to turn pages.
 */
package com.tellenex.numerology2.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager{

    /**
     * Starts true, so the pager acts like a plain ViewPager until setPagingEnabled(false) is
     * called or the public field is changed.
     */
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The && short-circuits, so when paging is disabled ViewPager never sees the event and
        // keeps no drag state from it.
        return this.pagingEnabled && super.onInterceptTouchEvent(motionEvent);

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pagingEnabled && super.onTouchEvent(motionEvent);

    }

    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }
}
