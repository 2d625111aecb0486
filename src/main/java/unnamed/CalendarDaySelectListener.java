package unnamed;

import com.tellenex.core.model.CalendarDayModel;
import com.tellenex.core.view.custom.calendarview.CalendarDate;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;

import java.util.List;

/**
 * The calendar container's listener for populateCalendar: a selected day becomes the chosen day and
 * its cell (null when the days have none) goes to the click action, and first to the change action
 * when the chosen day changed; a month page turned to becomes the chosen month.
 */
public final class CalendarDaySelectListener implements CalendarView.OnCalendarSelectListener {
    public final NumerologyCalendarContainer container;
    public final List days;
    public final ValueFunction onDaySelected;
    public final ValueFunction onDateChanged;

    public CalendarDaySelectListener(NumerologyCalendarContainer container, List days, ValueFunction onDaySelected,
            ValueFunction onDateChanged) {
        this.container = container;
        this.days = days;
        this.onDaySelected = onDaySelected;
        this.onDateChanged = onDateChanged;
    }

    @Override
    public final void onCalendarSelect(CalendarDate calendar) {
        CalendarDayModel model = null;
        for (Object day : days) {
            if (((CalendarDayModel) day).getDay() == calendar.day) {
                model = (CalendarDayModel) day;
                break;
            }
        }
        boolean changed = calendar.day != container.selectedDay;
        container.selectedDay = calendar.day;
        if (changed && onDateChanged != null) {
            onDateChanged.invoke(model);
        }
        if (onDaySelected != null) {
            onDaySelected.invoke(model);
        }
    }

    /** The listener's month runs 1-12, the container's selectedMonth like Calendar.MONTH from 0. */
    @Override
    public final void onMonthChanged(int month) {
        container.selectedMonth = month - 1;
    }
}
