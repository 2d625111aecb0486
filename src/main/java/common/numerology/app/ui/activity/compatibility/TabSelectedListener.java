package common.numerology.app.ui.activity.compatibility;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.view.activity.eng.EngCompatibilityActivity;

/** Tab changes of the English compatibility pages need no extra work: the pager follows the tabs. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public TabSelectedListener(EngCompatibilityActivity activity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
