/*
 * Fragment that builds a horizontally scrollable row of rounded tabs with a selection indicator.
 * onCreateView must run first, as it inflates the layout, finds the views and hooks scroll
 * tracking; tabs are then added with addTab, and applyTabs selects the first one after
 * measurement. Selecting a tab slides and resizes a shared floating indicator, then hands over to
 * that tab's own indicator, notifies the listener, moves any attached ViewPager and scrolls the
 * row. selectedIndex, scrollX and cornersHeight are shared by the selection, scroll and
 * indicator-sizing code.
 */
package com.tellenex.numerology2.view.fragment.customlayout;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tellenex.numerology2.R;

import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.animation.WidthAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout containing rounded horizontal tabs.
 */

public class RoundedTabsLayout extends Fragment {

    public View rootView;
    public LinearLayout tabsLayout;

    /**
     * Last horizontal offset of scrollView, updated by the scroll listener and subtracted when
     * placing the floating indicator.
     */
    public int scrollX;

    public ViewGroup tabsContainer;
    /**
     * indicator is the floating bar shown only while moving between tabs; each tab also has its
     * own indicator shown at rest.
     */
    public View indicator, cornersBackground;
    public HorizontalScrollView scrollView;

    public int cornersHeight;
    public int selectedTextColor;
    public int unselectedTextColor;

    public List<TabViewHolder> tabs;
    /**
     * -1 means no tab is selected yet; animateToTab then skips the unselect callback and the old
     * label colour.
     */
    public int selectedIndex = -1;
    public ViewPager viewPager;

    public TabSelectionListener tabSelectionListener;

    public void reset() {
        // Back to -1 so the next selection is handled as the first, firing neither onTabUnselected
        // nor onTabSelected.
        this.selectedIndex = -1;
        tabs = new ArrayList<>();
        tabsLayout.removeAllViews();

        viewPager = null;
    }

    /**
     * Needs at least one measured tab. Tab 0's own indicator is sized to its width and shown, the
     * floating one is hidden at that width, and animateToTab(0) runs the full selection path while
     * selectedIndex is -1; if it is already 0, only onTabReselected fires.
     */
    public void initIndicator() {
        int indicatorWidth = tabs.get(0).container.getMeasuredWidth();
        tabs.get(0).indicator.getLayoutParams().width = indicatorWidth;
        tabs.get(0).indicator.requestLayout();
        tabs.get(0).indicator.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.INVISIBLE);
        indicator.getLayoutParams().width = indicatorWidth;
        indicator.requestLayout();
        tabsLayout.invalidate();
        animateToTab(0);
    }

    public interface TabSelectionListener {
        void onTabSelected(int index);

        void onTabReselected(int index);

        void onTabUnselected(int index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Drawable getTabsBackground() {
        return tabsContainer.getBackground();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_custom_tabs, container, false);
        tabsLayout = rootView.findViewById(R.id.rounded_tabs_layout_tabs);
        tabsContainer = rootView.findViewById(R.id.rounded_tabs_layout_tabs_container);
        indicator = rootView.findViewById(R.id.rounded_tabs_layout_indicator);
        scrollView = rootView.findViewById(R.id.rounded_tabs_layout_scroll);
        // Each scroll of the tab row records the new offset and resizes the selected tab's
        // indicator, since the end tabs' indicator widths depend on scrollX.
        final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
            scrollX = scrollView.getScrollX();
            RoundedTabsLayout.this.updateIndicator(this.cornersHeight / 2);
        };
        // The scroll listener is registered on the view tree's observer, so it is added on attach
        // and removed on detach to stop callbacks for a detached scroll view.
        scrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });

        cornersBackground = rootView.findViewById(R.id.rounded_tabs_layout_corners_background);

        tabs = new ArrayList<>();
        int theme = AppSettings.getInstance(requireContext()).getThemeMode();
        selectedTextColor = getResources().getColor(R.color.colorTabTextSelected);
        // Theme mode 0 picks the black content colour for unselected labels; any other mode picks
        // the regular content colour.
        unselectedTextColor = getResources().getColor(theme == 0 ? R.color.text_content_black : R.color.text_content);
        return rootView;
    }

    public void setTabsBackground(Drawable background) {
        tabsContainer.setBackground(background);
    }

    public void setTabSelectionListener(TabSelectionListener tabSelectionListener) {
        this.tabSelectionListener = tabSelectionListener;
    }

    /**
     * Adds tab to layout.
     *
     * @param label tab name
     */
    public void addTab(String label) {

        // Inflated with attachToRoot false so the returned view is the tab's RelativeLayout, which
        // is added to tabsLayout explicitly below.
        RelativeLayout tabContainer = (RelativeLayout) LayoutInflater
                .from(requireContext())
                .inflate(R.layout.layout_custom_tab_item, tabsLayout, false);

        TabViewHolder viewHolder = new TabViewHolder(tabContainer);
        tabs.add(viewHolder);

        int viewIndex = tabs.size() - 1;
        // The tag encodes the tab index; the click handlers drop the 9-character "tab_item_"
        // prefix, so "tab_item_3" parses to 3.
        viewHolder.container.setTag("tab_item_" + viewIndex);
        viewHolder.container.setOnClickListener((view) ->
                RoundedTabsLayout.this.animateToTab(
                        Integer.parseInt(
                                ((String) view.getTag()).substring(9))));
        viewHolder.label.setTag("tab_item_" + viewIndex);
        // The label gets the same handler, so taps on the text and on the surrounding container
        // both select the tab.
        viewHolder.label.setOnClickListener((view) ->
                RoundedTabsLayout.this.animateToTab(
                        Integer.parseInt(((String) view.getTag()).substring(9))));
        viewHolder.label.setText(label);
        viewHolder.label.setTextColor(unselectedTextColor);
        if (viewIndex == -1) {
            viewHolder.indicator.setVisibility(View.VISIBLE);
            viewHolder.label.setTextColor(selectedTextColor);
        }
        tabsLayout.addView(tabContainer);
        tabsLayout.requestLayout();
        tabsLayout.invalidate();
    }

    public final void updateIndicator(int offset) {

        // Expects selectedIndex to name an existing tab, because it indexes tabs directly; offset
        // is half of cornersHeight when called from this class.
        View currentIndicator = tabs.get(selectedIndex).indicator;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) currentIndicator.getLayoutParams();
        if (selectedIndex == 0) {
            // First tab: anchored to the right edge and shortened by offset and scroll, so width
            // 200, cornersHeight 40 and scrollX 30 give 200 - 20 - 30 = 150.
            params.width = tabs.get(selectedIndex).container.getMeasuredWidth() - offset - scrollX;
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (selectedIndex == tabs.size() - 1) {
            // Last tab: anchored left and sized from the tab's x position to the screen width,
            // minus offset, plus scroll. Middle tabs keep their width and are only laid out again.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels - tabs.get(selectedIndex).container.getX() - offset + scrollX);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        currentIndicator.requestLayout();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            throw new IndexOutOfBoundsException("Page should be 0 < N < size");
        }
        animateToTab(index);
    }

    public final void animateToTab(int index) {
        // Tapping the selected tab only reports a reselection; nothing moves.
        if (index == selectedIndex) {
            if (tabSelectionListener != null) {
                tabSelectionListener.onTabReselected(selectedIndex);
            }
        } else {
            int position = 0;

            // calculates the position where we want to go
            for (int i = 0; i < index; i++) {
                position += tabs.get(i).container.getMeasuredWidth();
            }

            // 250 ms slide of the floating indicator to position minus scrollX, so it lines up
            // with the tab as shown after scrolling.
            this.indicator.animate().setDuration(250).
                    translationX(indicator.getX())
                    .x(position - scrollX)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            indicator.setVisibility(View.VISIBLE);
                            // The old tab's own indicator is hidden as the floating one appears,
                            // so only one bar is visible during the move.
                            if (selectedIndex != -1) {
                                tabs.get(selectedIndex).indicator.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // At the end the chosen tab's own indicator takes the tab's width and
                            // becomes visible, and the floating one is hidden at the same width
                            // for the next move.
                            int indicatorWidth = tabs.get(index).container.getMeasuredWidth();
                            tabs.get(index).indicator.getLayoutParams().width = indicatorWidth;
                            tabs.get(index).indicator.requestLayout();
                            tabs.get(index).indicator.setVisibility(View.VISIBLE);
                            indicator.setVisibility(View.INVISIBLE);
                            indicator.getLayoutParams().width = indicatorWidth;
                            indicator.requestLayout();
                            tabsLayout.invalidate();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
            int width = tabs.get(index).container.getMeasuredWidth();
            // Runs alongside the slide for the same 250 ms with the target tab's width; when it
            // ends, the selected tab's indicator is resized for the current scroll.
            Animation widthAnim = new WidthAnimation(indicator, width);
            widthAnim.setDuration(250);
            widthAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    RoundedTabsLayout.this.updateIndicator(RoundedTabsLayout.this.cornersHeight / 2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            indicator.startAnimation(widthAnim);

            if (tabSelectionListener != null) {
                int previousIndex = selectedIndex;
                if (selectedIndex != -1) {
                    tabSelectionListener.onTabUnselected(selectedIndex);
                    tabs.get(selectedIndex).label.setTextColor(unselectedTextColor);
                }
                selectedIndex = index;
                // selection is reported only when switching from another tab
                if (previousIndex != -1) {
                    tabSelectionListener.onTabSelected(selectedIndex);
                }
                tabs.get(selectedIndex).label.setTextColor(selectedTextColor);
            } else {
                selectedIndex = index;
            }
            if (viewPager != null) {
                viewPager.setCurrentItem(selectedIndex);
            }

            if (selectedIndex == tabs.size() - 1) {
                // Last tab: the row scrolls smoothly to position modulo the screen width, so
                // position 1200 on a 1080 px screen scrolls to 120. The first tab jumps back to 0;
                // other tabs leave the scroll as it is.
                int modulo = position % getResources().getDisplayMetrics().widthPixels;
                scrollView.smoothScrollTo(modulo, scrollView.getScrollY());
            } else if (selectedIndex == 0) {
                scrollView.scrollTo(0, scrollView.getScrollY());
            }
        }
    }

    public void setCornersBackgroundColor(int color) {
        cornersBackground.setBackgroundColor(color);
    }

    public void setRootBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setCornersHeight(int height) {
        this.cornersHeight = height;
        View cornersBackground = this.cornersBackground;
        // The corners background takes the new height, and the selected indicator is resized
        // because its offset is half this height.
        cornersBackground.getLayoutParams().height = height;
        cornersBackground.requestLayout();

        updateIndicator(this.cornersHeight / 2);
    }

    // The popular-names screen knows the calls above under these names.

    public void resetTabs() {
        reset();
    }

    public void setTabColor(int color) {
        setCornersBackgroundColor(color);
    }

    public void setContainerColor(int color) {
        setRootBackgroundColor(color);
    }

    /** Selects the first tab once the added tabs are measured. */
    public void applyTabs() {
        // post runs the work on a later message of the UI thread, after the layout requested by
        // addTab has measured the tabs; isAdded skips it when the fragment has been removed in the
        // meantime.
        tabsLayout.post(() -> {
            if (!tabs.isEmpty() && isAdded()) {
                initIndicator();
            }
        });
    }

    /** setCornersHeight, also before any tab is selected (the indicator follows once one is). */
    public void setBottomCornerRadius(int radius) {
        // Before any selection, updateIndicator would index tabs with -1, so only the height is
        // stored and applied; the indicator picks up cornersHeight once a tab is selected.
        if (selectedIndex < 0) {
            cornersHeight = radius;
            cornersBackground.getLayoutParams().height = radius;
            cornersBackground.requestLayout();
            return;
        }
        setCornersHeight(radius);
    }

    public int getSelectedTabPosition() {
        return getSelectedIndex();
    }

    /**
     * Holds references to views of tab item.
     */
    public static class TabViewHolder {
        public ViewGroup container;
        public View indicator;
        public TextView label;

        public TabViewHolder(ViewGroup container) {
            this.container = container;
            label = container.findViewById(R.id.rounded_tabs_layout_item_text);
            indicator = container.findViewById(R.id.rounded_tabs_layout_item_indicator);
        }
    }
}
