package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.collections.MapsKt;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

/**
 * Roles of the R8-merged unnamed.ReferrerTaskHolder that no kind the app builds plays (NumerologyApp
 * builds kinds 10, 11, 25 and 28, all dagger providers): the lucky calendar's analytics listener
 * (onWeekSelected/onMonthSelected: CalendarModeListener), a screen-event dispatch into a session
 * (onItemSelected, with Function2Invoker kind 4) and the support screen's item count
 * (getFragmentItem). Nothing constructs the kinds that play them. Lines unchanged; out of the build.
 */
public class ReferrerTaskHolderUnbuiltRoles implements CalendarModeListener {
    public Object target;

    @Override
    public void onWeekSelected() {
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_week", MapsKt.emptyMap());
    }

    public void onItemSelected(ScreenEvent p) {
        SessionHandle session = ((TaggedHolder) this.target).session;
        // Throws NullPointerException here when the session is missing.
        session.getClass();
        ((SessionState) session.target).dispatch(p instanceof ScreenAction ? (ScreenAction) p : null, new Function2Invoker(p, (byte) 4));
    }
    @Override
    public Object getFragmentItem(int i, ItemCallback callback) {
        return ((ItemCountSource) ((SupportFragment) this.target).requireHost()).loadItemCount(i, callback);
    }

    @Override
    public void onMonthSelected() {
        NumerologyCalendarContainer target2 = (NumerologyCalendarContainer) this.target;
        Integer indexCalendar = target2.getBinding().calendarView.getIndexMonth();

        // The month from the calendar's index wins. The selected month is used only when no index
        // is set.
        Map params = Collections.singletonMap("month", indexCalendar != null ? indexCalendar : target2.getSelectedMonth());
        params.getClass();
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_month", params);
    }
}
