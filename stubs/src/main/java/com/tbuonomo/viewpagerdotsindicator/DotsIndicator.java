package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for com.tbuonomo:dotsindicator (not served here): a row of round dots, one per page of
 * the attached ViewPager2, the current page's dot drawn wider and opaque; a tap on a dot turns to
 * its page. Only the members the app calls.
 */
public class DotsIndicator extends LinearLayout {
    private ViewPager2 pager;
    private final int dotSize;
    private int dotColor = Color.WHITE;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Dots change only when a page is selected; the library also resizes them gradually
            // while a page is being dragged.
            refreshDotsColors();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshDots();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshDots();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Size, spacing, colour and widening factor are fixed here, not read from the library's
        // dotsSize, dotsSpacing, dotsColor and dotsWidthFactor attributes.
        dotSize = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    public void setDotsColor(int color) {
        dotColor = color;
        refreshDotsColors();
    }

    /** Follows the pages of the given pager; its adapter must be set first. */
    public void attachTo(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager before initializing the dots indicator");
        }
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        pager = viewPager;
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager.registerOnPageChangeCallback(pageCallback);
        refreshDots();
    }

    public void refreshDots() {
        removeAllViews();
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            final int page = i;
            dot.setOnClickListener(v -> pager.setCurrentItem(page, true));
            addView(dot, lp);
        }
        refreshDotsColors();
    }

    private void refreshDotsColors() {
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(dotSize / 2f);
            shape.setColor(dotColor);
            shape.setAlpha(i == current ? 255 : 110);
            dot.setBackground(shape);
            LayoutParams lp = (LayoutParams) dot.getLayoutParams();
            lp.width = i == current ? dotSize * 2 : dotSize;
            dot.setLayoutParams(lp);
        }
    }
}
