/*
 * Builds one TextView per title inside a horizontal LinearLayout held by the scroll view, and
 * draws the selection line itself under the child at currentTab. currentTab is the one piece of
 * shared state. setCurrentTab writes it and restyles the children, onTabClick compares against it
 * to tell a reselect from a new choice, and onDraw reads it. Tabs exist only after
 * notifyDataSetChanged runs, so titles must be filled in before that call.
 */
package com.tellenex.core.view.custom.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * A scrollable strip of titled tabs with a line under the selected one. The screen sets viewPager
 * and titles, registers pageChangeCallback on the pager and calls notifyDataSetChanged; a tap on a
 * tab turns the pager and tells the OnTabSelectListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Told when a tab is tapped: onTabSelect for a new tab, onTabReselect for the current one. */
    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    public ViewPager2 viewPager;
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Forwards every selected page to setCurrentTab, so a swipe restyles, scrolls and
     * re-underlines the strip just as a tap does.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private OnTabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the container to the view's width when the titles are narrower,
        // so the weighted tabs share the spare room.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is drawn there, so drawing must
        // be switched on.
        setWillNotDraw(false);
        // The 2 dp line in pixels; for example, at density 3 it is 6 px tall.
        indicatorHeight = 2 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(0xFFFFFFFF);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the tabs from titles. */
    public void notifyDataSetChanged() {
        container.removeAllViews();
        // 12 dp at the sides and half that above and below; at density 2.5 this gives 30 px and 15
        // px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            // The lambda captures this copy, so each tab reports its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setOnClickListener(v -> onTabClick(position));
            // Weight 1 shares any leftover width equally; when the titles overflow, the strip
            // scrolls instead.
            container.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Uses the pager's page when there is one, so rebuilt tabs match the page on screen;
        // otherwise the previous currentTab is kept.
        setCurrentTab(viewPager != null ? viewPager.getCurrentItem() : currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only the child at position is selected and fully opaque; a position out of range
            // leaves every tab dimmed.
            container.getChildAt(i).setSelected(i == position);
            container.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        // getChildAt gives null for an index out of range, which skips the scroll.
        View tab = container.getChildAt(position);
        if (tab != null) {
            // Centres the tab, clamped at 0. For example, with left 500, tab width 200 and view
            // width 400, the scroll is 500 - 100 = 400, which puts the tab at 100..300 on screen.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    private void onTabClick(int position) {
        // Tapping the current tab only reports a reselect; the pager is left alone.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        // Called directly as well, so the strip updates even with no pager or no registered
        // callback.
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = container.getChildAt(currentTab);
        if (tab != null) {
            // Child left and right are in content coordinates, and the canvas is already shifted
            // by the scroll, so the line moves with its tab.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
