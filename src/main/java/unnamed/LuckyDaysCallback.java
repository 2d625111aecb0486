package unnamed;

import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.dashboardPage.LuckyDaysFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Callback whose type byte picks one of three fragment updates: toggling immersive mode on the
 * calendar container, filling the calendar from dashboard state, or showing a tapped day in the
 * toolbar. The fill branch gives the calendar a new instance with type 2, so day selections come
 * back through the default branch.
 */
public final class LuckyDaysCallback implements ValueFunction {
    public final byte type;
    public final LuckyDaysFragment fragment;

    public LuckyDaysCallback(LuckyDaysFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        cd8 unit = cd8.a;
        LuckyDaysFragment luckyDaysFragment = this.fragment;
        switch (b) {
            case 0:
                Boolean bool = (Boolean) obj;
                ma4[] propertyReferenceArr = LuckyDaysFragment.bindingProperties10;
                NumerologyCalendarContainer numerologyCalendarContainer = luckyDaysFragment.getBinding2().container;
                bool.getClass();
                numerologyCalendarContainer.setImmersive(bool);
                return unit;
            case 1:
                DashboardState dashboardState = (DashboardState) obj;
                ma4[] propertyReferenceArr2 = LuckyDaysFragment.bindingProperties10;
                // Lucky entries come first, then unlucky ones, and the mapper receives the same
                // combined list.
                ArrayList concat = CollectionUtils.concat(dashboardState.luckyDays, dashboardState.unluckyDays);
                // Field 5 is the day of the month, so only the day number of each entry is
                // compared with today.
                int i = Calendar.getInstance().get(5);
                ArrayList arrayList = new ArrayList(ListUtils.capacityOf(concat, 10));
                Iterator it = concat.iterator();
                while (it.hasNext()) {
                    LuckyEntry luckyEntry = (LuckyEntry) it.next();
                    int i2 = luckyEntry.day;
                    // Both flags are true only for today. With today being the 14th, an entry for
                    // day 14 gets true, true and one for day 3 gets false, false.
                    arrayList.add(new LuckyDayItem(i2, i2 == i, i2 == i, luckyEntry));
                }
                TypedDispatcher typedDispatcher = new TypedDispatcher(new LuckyListMapper(concat, (byte) 0), (byte) 13);
                // With no lucky or unlucky days, the calendar is left as it was.
                if (!arrayList.isEmpty()) {
                    luckyDaysFragment.getBinding2().calendar.populateCalendar(typedDispatcher, arrayList, new LuckyDaysCallback(luckyDaysFragment, (byte) 2), null);
                }
                return unit;
            default:
                LuckyDayItem luckyDayItem = (LuckyDayItem) obj;
                ma4[] propertyReferenceArr3 = LuckyDaysFragment.bindingProperties10;
                if (luckyDayItem != null) {
                    LuckyEntry luckyEntry2 = luckyDayItem.entry;
                    // A null item or a NEUTRAL entry falls through and hides the toolbar with
                    // GONE.
                    if (luckyEntry2.type != LuckyType.NEUTRAL) {
                        luckyDaysFragment.getBinding2().toolbar.setVisibility(0);
                        luckyDaysFragment.getBinding2().toolbar.setText(luckyEntry2.text);
                        Calendar instance = Calendar.getInstance();
                        // The title date is the chosen day in the current month and year.
                        instance.set(5, luckyDayItem.day);
                        luckyDaysFragment.getBinding2().toolbar.setTitle(((SimpleDateFormat) luckyDaysFragment.dataSource.getValue()).format(instance.getTime()));
                        return unit;
                    }
                }
                luckyDaysFragment.getBinding2().toolbar.setVisibility(8);
                return unit;
        }
    }
}
