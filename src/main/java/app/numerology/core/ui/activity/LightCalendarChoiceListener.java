package app.numerology.core.ui.activity;

import com.tellenex.numerology2.view.activity.SettingsActivity;

/** The light theme's dialog keeps the picked item the same way as the dark one. */
public class LightCalendarChoiceListener extends DarkCalendarChoiceListener {
    public LightCalendarChoiceListener(SettingsActivity activity) {
        super(activity);
    }
}
