package unnamed;

import java.util.List;

/** Supplies a calendar's day cells (CalendarView.setDataSource): asked again each time the pages redraw. */
public interface CellProvider {
    List<?> cells();
}
