package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.calendarview.customization.CalendarTabsView;

/**
 * The calendar tabs' clicks, told apart by kind: 0 the month tab, 1 the week tab. Each moves the
 * indicator under its tab and tells the tabs' listener the chosen mode.
 */
public final class TabClickListener implements View.OnClickListener {
    public final CalendarTabsView tabs;
    public final byte kind;

    public TabClickListener(CalendarTabsView tabs, byte kind) {
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        boolean monthMode = kind == 0;
        tabs.setIndicatorPercent(monthMode ? 1.0F : 0.0F);
        OnModeChangedListener listener = tabs.getOnModeChanged();
        if (listener != null) {
            listener.onModeChanged(monthMode);
        }
    }
}
