/*
 * Keeps a TabItem list built once from the attribute, shown as one equally weighted TextView per
 * item. selected is the shared state, and select() writes it and restyles the children. With a
 * pager bound, a tap only moves the pager and the selection follows through the registered
 * callback; without one, a tap selects directly. Both attach methods go through bindPager, which
 * matches the pager's current page at once.
 */
package com.tellenex.core.view.custom.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.TabItem;

/**
 * A row of text tabs tied to a ViewPager2: a tap on a tab turns the pager, a page change selects
 * its tab. The titles come from the tabsViewTitles attribute (a text array).
 */
public class TabsView extends LinearLayout {
    public final ArrayList<TabItem> tabs = new ArrayList<>();
    private ViewPager2 pager;
    private int selected;

    public TabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabsView);
        CharSequence[] titles = a.getTextArray(R.styleable.TabsView_tabsViewTitles);
        // The titles have already been read, so the TypedArray can go back to the pool.
        a.recycle();
        // A missing attribute gives null and the row stays empty.
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                tabs.add(new TabItem(i, titles[i]));
            }
        }
        // No pager exists yet, so this styles the tab at index 0.
        buildTabs();
    }

    /** Ties the tabs to the pager; configure is called once for each tab. */
    public void attach(ViewPager2 pager, Function2<? super TabItem, ? super Integer, Unit> configure) {
        // attach passes no change callback, then hands each tab and its position to configure.
        bindPager(pager, null);
        for (TabItem tab : tabs) {
            configure.invoke(tab, tab.position);
        }
    }

    /** Ties the tabs to the pager; onTabChanged runs after each change of the selected tab. */
    public void attachToPager(ViewPager2 pager, Function0<Unit> onTabChanged) {
        bindPager(pager, onTabChanged);
    }

    public int getSelectedPosition() {
        return selected;
    }

    private void bindPager(ViewPager2 pager, Function0<Unit> onTabChanged) {
        this.pager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // select runs first, so getSelectedPosition already returns the new page inside
                // onTabChanged.
                select(position);
                if (onTabChanged != null) {
                    onTabChanged.invoke();
                }
            }
        });
        // Selects the pager's present page straight away rather than waiting for the next page
        // change.
        select(pager.getCurrentItem());
    }

    private void buildTabs() {
        removeAllViews();
        for (TabItem tab : tabs) {
            TextView view = new TextView(getContext());
            view.setText(tab.text);
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setOnClickListener(v -> {
                if (pager != null) {
                    // With a pager, the restyling waits for onPageSelected to call select.
                    pager.setCurrentItem(tab.position);
                } else {
                    select(tab.position);
                }
            });
            // Zero width with weight 1 makes every tab equally wide, whatever the length of its
            // title.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        select(selected);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            // Unselected tabs are drawn at half opacity.
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
