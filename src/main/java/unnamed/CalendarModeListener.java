package unnamed;

/**
 * Told when the calendar switches between its week and month modes.
 */
public interface CalendarModeListener {
    void onWeekSelected();

    void onMonthSelected();
}
