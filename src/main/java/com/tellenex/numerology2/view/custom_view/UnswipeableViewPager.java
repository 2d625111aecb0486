/*
 * ViewPager whose swiping can be switched off: with pagingEnabled false both touch hooks return
 * false without calling the superclass, so drags are neither intercepted nor scroll pages.
 */
package com.tellenex.numerology2.view.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UnswipeableViewPager extends ViewPager {
    public boolean pagingEnabled = true;
    public UnswipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swiping between pages is allowed only while paging is enabled
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Page changes through setCurrentItem are not affected by this flag.
     */
    public void setPagingEnabled(boolean isEnable) {
        this.pagingEnabled = isEnable;
    }
}
