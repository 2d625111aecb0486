/*
 * Creates a week calendar and a month calendar fragment on the current date, styles both from the
 * listener's theme mode, and adds them to their containers in one transaction. A date picked in
 * either calendar goes through pick, which shows it in both calendars and then reports it to the
 * listener. The week calendar's expand request shows the month container on the given date's
 * month. The month calendar's collapse request hides that container again. The public expanded
 * flag records which of the two calls ran last, and each call is followed by listener refreshes.
 */
package e.n.a.g;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calendar.widget.style.builder.CalendarStyleBuilder;
import com.calendar.widget.view.CalendarDisplay;
import com.calendar.widget.view.MonthCalendar;
import com.tellenex.numerology2.R;

import java.util.Calendar;

/**
 * The week calendar of a screen, with its month calendar below it: puts both in their containers
 * in the screen's theme, tells the screen about each picked date, and opens (the week's title)
 * and closes (a picked day) the month calendar.
 */
public class CalendarController {

    /**
     * Callbacks to the owning screen; the constructor and each expand or collapse call into it.
     */
    public interface CalendarListener {
        void onDateSelected(Calendar calendar, boolean onlyMonth);

        /** A view of the screen's own to use instead of the containers, or null. */
        View getCalendarView();

        void refreshBackground();

        void refreshMenu();

        int getThemeMode();

        void expandAppBar();
    }

    public final CalendarDisplay calendarDisplay;
    public final MonthCalendar monthCalendar;
    /**
     * True after expand and false after collapse; it is changed before the listener refreshes run,
     * so a refresh that reads it sees the new state.
     */
    public boolean expanded;
    /**
     * Both calendars are created on this instant; setDate replaces it with a copy, so later
     * changes to the caller's Calendar do not reach it.
     */
    public Calendar currentDate = Calendar.getInstance();

    private final FragmentActivity activity;
    private final CalendarListener listener;
    private final int expandedContainerId;

    public CalendarController(FragmentActivity activity, CalendarListener listener, int containerId, int expandedContainerId) {
        this.activity = activity;
        this.listener = listener;
        this.expandedContainerId = expandedContainerId;
        calendarDisplay = CalendarDisplay.Companion.newInstance(currentDate);
        monthCalendar = MonthCalendar.Companion.newInstance(currentDate);

        CalendarStyleBuilder style = new CalendarStyleBuilder();
        // Mode 0 selects the black resource in every pair below; any other mode selects the light
        // one.
        boolean dark = listener.getThemeMode() == 0;
        style.toolbarColor = dark ? R.color.colorToolbarBlack : R.color.colorToolbar;
        style.listBackground = dark ? R.drawable.rounded_black_list : R.drawable.rounded_white_list;
        style.unselectedDayBackground = dark ? R.drawable.calendar_week_unselected_black : R.drawable.calendar_week_unselected;
        style.titleTextColor = dark ? R.color.text_content_black : R.color.text_content;
        style.dayTextColor = dark ? R.color.text_content_black : R.color.text_content;
        // The week background is set and the week style is built before the month background is
        // set, so the month background is not yet in the builder when the week style is built.
        style.setWeekBackground(dark ? R.drawable.rounded_list_bottom_toolbar_black_copy : R.drawable.rounded_list_bottom_toolbar_copy);
        calendarDisplay.setStyle(style.build());
        style.setMonthBackground(dark ? R.drawable.rounded_list_bottom_toolbar_black_copy : R.drawable.rounded_list_bottom_toolbar_copy);
        monthCalendar.setStyle(style.build());

        View own = listener.getCalendarView();
        // The screen's own view wins only when it exists and has an id; for example, a view with
        // NO_ID falls back to containerId.
        int weekContainer = own != null && own.getId() != View.NO_ID ? own.getId() : containerId;
        // Both fragments go in one transaction; commit schedules it, so the fragments are not yet
        // attached when this constructor returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(weekContainer, calendarDisplay)
                .add(expandedContainerId, monthCalendar)
                .commit();

        calendarDisplay.setOnDateChangedListener(this::pick);
        calendarDisplay.setOnExpandListener(this::expand);
        monthCalendar.setOnDateSelectedListener(this::pick);
        monthCalendar.setOnCollapseListener(this::collapse);
        // The month container starts hidden until expand; if the activity has no view with that
        // id, the step is skipped.
        View expandedContainer = activity.findViewById(expandedContainerId);
        if (expandedContainer != null) {
            expandedContainer.setVisibility(View.GONE);
        }
    }

    /** Shows the date in both calendars, without telling the screen. */
    public void setDate(Calendar date) {
        // The stored date is a clone, while both calendars are given the caller's own instance.
        currentDate = (Calendar) date.clone();
        calendarDisplay.selectDate(date, false, false);
        monthCalendar.selectDate(date);
    }

    private void pick(Calendar date) {
        setDate(date);
        // onlyMonth is always false here, whichever calendar made the pick.
        listener.onDateSelected(date, false);
    }

    public void expand(Calendar date) {
        View container = activity.findViewById(expandedContainerId);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        monthCalendar.showMonth(date);
        expanded = true;
        listener.refreshMenu();
        listener.refreshBackground();
    }

    public void collapse() {
        View container = activity.findViewById(expandedContainerId);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        expanded = false;
        listener.expandAppBar();
        listener.refreshMenu();
    }
}
