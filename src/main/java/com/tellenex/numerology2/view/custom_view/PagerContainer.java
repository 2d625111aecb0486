/*
 * Wraps a ViewPager, which must be the first child, and forwards touches to it, while child
 * clipping is off so neighbouring pages stay visible. Touch coordinates are shifted by the offset
 * between the touch-down point and the container's centre before dispatch, so the pager sees each
 * gesture as starting at its middle. The container also listens to the pager and redraws on every
 * scroll step while it is not idle.
 */
package com.tellenex.numerology2.view.custom_view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public boolean scrolling = false;
    public Point center = new Point();
    public Point touchStart = new Point();

    //width of a page
    public int pageWidth;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public interface OnItemClickListener {
    }

    public final void init() {
        //Disable clipping of children
        setClipChildren(false);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //get the width of the screen
        pageWidth = getContext().getResources().getDisplayMetrics().widthPixels;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // scrolling is set by onPageScrollStateChanged, so redraws happen only from drag start
        // until the pager settles.
        if (scrolling) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //true while the pager is not idle
        scrolling = (state != ViewPager.SCROLL_STATE_IDLE);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            viewPager = (ViewPager) getChildAt(0);
            viewPager.addOnPageChangeListener(this);
        } catch (Exception e){
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        center.x = w/2;
        center.y = h/2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchStart.x = (int)ev.getX();
                touchStart.y = (int)ev.getY();
                // Example: a container 400 wide (centre 200) and a touch-down at x 50 shift the
                // event by +150, so the pager sees x 200; later events reuse the same shift from
                // touchStart.
                ev.offsetLocation(center.x - touchStart.x, center.y - touchStart.y);
                break;
            case MotionEvent.ACTION_UP:
                float x = ev.getX();
                int eventX = (int)x;
                // Horizontal movement of 10 px or more counts as a drag and is passed on shifted;
                // smaller movement is a tap, which returns true and never reaches the pager.
                if (Math.abs(touchStart.x - eventX) >= 10 )
                {
                    ev.offsetLocation(center.x - touchStart.x, center.y - touchStart.y);
                    break;
                }
                else {
                    //determines if this is right or left click
                    if (ev.getX() < viewPager.getLeft()) {
                        double curentScrollX = viewPager.getX();
                        do {
                            curentScrollX += -pageWidth;
                        } while (curentScrollX > ev.getX());
                    }
                    else if (ev.getX() > viewPager.getX() + pageWidth) {
                        double curentScrollX = viewPager.getX() + pageWidth;
                        do {
                            curentScrollX += pageWidth;
                        } while (curentScrollX < ev.getX());
                    }
                    return true;
                }
            default:
                ev.offsetLocation(center.x - touchStart.x, center.y - touchStart.y);
                break;
        }
        return viewPager.dispatchTouchEvent(ev);
    }

    public void setPageWidth(int pageWidth){
        this.pageWidth = pageWidth;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }
}
