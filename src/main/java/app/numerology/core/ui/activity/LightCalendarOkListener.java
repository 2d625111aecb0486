package app.numerology.core.ui.activity;

import com.tellenex.numerology2.view.activity.SettingsActivity;

/** The light theme's dialog saves the picked item the same way as the dark one. */
public class LightCalendarOkListener extends DarkCalendarOkListener {
    public LightCalendarOkListener(SettingsActivity activity) {
        super(activity);
    }
}
