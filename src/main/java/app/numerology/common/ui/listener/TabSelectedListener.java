/*
 * Each tab selection sets the indicator colour of activity.tabLayout to the value getZodiacColor
 * returns at that moment. Unselecting or reselecting a tab leaves the colour as it is.
 */
package app.numerology.common.ui.listener;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.view.activity.HoroscopeActivity;

/** The selected day's tab takes the colour of the user's sign. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final HoroscopeActivity activity;

    public TabSelectedListener(HoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.tabLayout.setSelectedTabIndicatorColor(HoroscopeActivity.getZodiacColor(activity));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
