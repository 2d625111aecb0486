package app.numerology.core.ui.activity.tabs;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.view.activity.numberof.PersonalNumberOfTheDayActivity;

/**
 * Tabs of the personal number screen (day, month, year): only the day has a recording, so leaving
 * it pauses the player, and the menu follows the tab.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    private final PersonalNumberOfTheDayActivity activity;

    public TabSelectionListener(PersonalNumberOfTheDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() != 0 && activity.playerController != null) {
            activity.playerController.pause();
        }
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
