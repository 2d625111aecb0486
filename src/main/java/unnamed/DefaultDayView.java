package unnamed;

/** The calendar's cell drawer when no other is named: the lucky-day faces of CalendarDayDrawer. */
public class DefaultDayView extends CalendarDayDrawer {
}
