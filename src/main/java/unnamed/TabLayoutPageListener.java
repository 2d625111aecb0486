/*
 * Relays page scroll and selection events to a TabLayout held weakly, tracking the last two scroll
 * states to decide whether tab text and indicator follow each event; every callback does nothing
 * once the TabLayout is gone.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements PageChangeListener {
    public final WeakReference tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // Shifts the old state into previousScrollState first, so the pair always reflects the
        // last two reported states.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.d1 = this.scrollState;
        }

    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            int selectedPosition = tabLayout.getSelectedTabPosition();
            // Skips reselecting the current tab and positions beyond the tab count; for example,
            // position 5 with 5 tabs is ignored.
            if (selectedPosition != position && position < tabLayout.getTabCount()) {
                boolean updateIndicator;
                updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;

                tabLayout.k(tabLayout.g(position), updateIndicator);
            }
        }

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            boolean updateText;
            // For state 2 right after 0, neither text nor indicator updates; for state 2 after 1,
            // both do.
            if (this.scrollState == 2 && this.previousScrollState != 1) {
                updateText = false;
            } else {
                updateText = true;
            }

            boolean updateIndicator;
            updateIndicator = !(this.scrollState == 2 && this.previousScrollState == 0);

            tabLayout.m(position, positionOffset, updateText, updateIndicator, false);
        }

    }
}
