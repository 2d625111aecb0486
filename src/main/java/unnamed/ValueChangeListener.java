package unnamed;

/** Hears the date picker's wheels: the year, the month (from 0) and the day picked. */
public interface ValueChangeListener {
    void onYearChanged(int year);

    void onMonthChanged(int month);

    void onDayChanged(int day);
}
