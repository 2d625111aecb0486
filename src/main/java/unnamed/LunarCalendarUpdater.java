/*
 * Callback for a lunar calendar fragment, with the mode byte choosing which incoming value it
 * handles: mode 0 takes dashboard state and shows its lunar calendar sorted, mode 1 fills the day
 * detail panel and moon view from a LunarDayInfo, and any other mode forwards a selected month to
 * the fragment. Every mode returns Unit.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LunarCalendarUpdater implements ValueFunction {
    public final byte mode;
    public final LunarCalendarFragment owner;

    public LunarCalendarUpdater(LunarCalendarFragment lunarCalendarFragment, byte b) {
        this.mode = b;
        this.owner = lunarCalendarFragment;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        byte b = this.mode;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        LunarCalendarFragment lunarCalendarFragment = this.owner;
        switch (b) {
            case 0:
                DashboardState dashboardState = (DashboardState) obj;
                KProperty[] kPropertyArr = LunarCalendarFragment.bindingProperties11;
                try {
                    // The lunar calendar list is sorted with a LunarComparator before it is shown.
                    lunarCalendarFragment.showLunarCalendar(CollectionUtils.sortedWith(dashboardState.lunarCalendar, new LunarComparator((byte) 1)));
                } catch (Exception unused) {
                    // a failed update leaves the calendar as it is
                }
                return unit;
            case 1:
                LunarDayInfo lunarDayInfo = (LunarDayInfo) obj;
                KProperty[] kPropertyArr2 = LunarCalendarFragment.bindingProperties11;
                // A null day info leaves the whole panel untouched.
                if (lunarDayInfo != null) {
                    int i = lunarDayInfo.day;
                    lunarCalendarFragment.getClass();
                    // Starts from today and sets Calendar.MONTH (field 2) from the month selector;
                    // only the year (field 1) is read from it below.
                    Calendar date = Calendar.getInstance();
                    date.set(2, lunarCalendarFragment.getBinding2().monthSelector.getSelectedMonth());
                    NumerologyTextContentView numerologyTextContentView = lunarCalendarFragment.getBinding2().dayInfo;
                    SimpleDateFormat simpleDateFormat = DateFormatter.defaultFormat;
                    Component component = DimenUtils.contextComponent;
                    // DimenUtils.contextComponent must be initialized before this runs, otherwise
                    // an uninitialized-property error is thrown.
                    if (component == null) {
                        Kotlin_Intrinsics.throwUninitialized("contextComponent");
                        throw null;
                    }
                    ActivityContext a2 = component.getContext();
                    int i2 = date.get(1);
                    // The month passed to the title is the calendar view's selected month plus
                    // one.
                    int selectedMonth = lunarCalendarFragment.getBinding2().calendar.getSelectedMonth() + 1;
                    int i3 = lunarDayInfo.lunarDay;
                    int i4 = lunarDayInfo.illumination;
                    int i5 = lunarDayInfo.phase;
                    numerologyTextContentView.setTitle(DateFormatter.formatDayTitle(a2, i2, selectedMonth, i, true));
                    NumerologyTextContentView numerologyTextContentView2 = lunarCalendarFragment.getBinding2().dayInfo;
                    CharSequence charSequence;
                    try {
                        Object value = ((HoroscopeDashboardViewModel) lunarCalendarFragment.getViewModel()).dashboardState.getValue();
                        value.getClass();
                        // Labels are indexed from zero while day starts at one, so day 1 reads
                        // index 0; a null state or an index out of range falls back to the
                        // get_data_error string.
                        charSequence = (CharSequence) LunarCalendarFragment.buildDayLabels(((DashboardState) value).generalCalendar).get(i - 1);
                    } catch (Exception unused) {
                        charSequence = lunarCalendarFragment.C(R.string.get_data_error);
                        charSequence.getClass();
                    }
                    numerologyTextContentView2.setText(charSequence);
                    int i6 = lunarDayInfo.zodiacIndex;
                    String str = lunarDayInfo.longitude;
                    Component component2 = DimenUtils.contextComponent;
                    if (component2 == null) {
                        Kotlin_Intrinsics.throwUninitialized("contextComponent");
                        throw null;
                    }
                    ActivityContext a3 = component2.getContext();
                    // The phase text is a string resource found by the phase number written as a
                    // string.
                    String string = a3.getResources().getString(ImmutableSetBuilder.getResId(a3, String.valueOf(i5)));
                    string.getClass();
                    lunarCalendarFragment.getBinding2().moonPhase.setText(string);
                    // Illumination gets a spaced percent sign, e.g. 75 becomes "75 %".
                    lunarCalendarFragment.getBinding2().illumination.setValue(i4 + " %");
                    lunarCalendarFragment.getBinding2().lunarDay.setValue(String.valueOf(i3));
                    KeyValueView keyValueView = lunarCalendarFragment.getBinding2().timeInfo;
                    // With no longitude the row shows local time from Calendar hour-of-day (field
                    // 11) and minute (field 12); otherwise it shows the longitude string as given.
                    if (str == null || str.length() <= 0) {
                        keyValueView.setKey(a3.getResources().getString(R.string.local_time));
                        Calendar instance = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat2 = DateFormatter.defaultFormat;
                        keyValueView.setValue(DateFormatter.formatTime(instance.get(11), instance.get(12)));
                    } else {
                        keyValueView.setKey(a3.getResources().getString(R.string.longitude));
                        keyValueView.setValue(str);
                    }
                    AppCompatTextView appCompatTextView = lunarCalendarFragment.getBinding2().zodiacSign;
                    ZodiacSign.Companion.getClass();
                    ZodiacSign fromIndex = AppServiceProvider.fromIndex(i6);
                    appCompatTextView.setText(ImmutableSetBuilder.getSignName(a3, fromIndex));
                    // The value returned for the sign is used as a drawable resource id.
                    int signColor = ImmutableSetBuilder.getSignColor(a3, ZodiacColor.PURPLE_NEON, fromIndex);
                    Resources resources = a3.getResources();
                    ThreadLocal threadLocal = ThreadLocalHolder.tempValue;
                    Drawable drawable = resources.getDrawable(signColor, null);
                    if (drawable != null) {
                        drawable.setAlpha(255);
                        // The icon is drawn fully opaque as a 27 dp square to the left of the sign
                        // name.
                        int i7 = (int) DimenUtils.dpToPx(27.0f);
                        drawable.setBounds(0, 0, i7, i7);
                        appCompatTextView.setCompoundDrawables(drawable, null, null, null);
                    }
                    RetroPlanetMoonViewCompat retroPlanetMoonViewCompat = lunarCalendarFragment.getBinding2().moonView;
                    retroPlanetMoonViewCompat.setDay(i3);
                    retroPlanetMoonViewCompat.setPercent(i4);
                    // The moon counts as growing only for phase 2 to 5: phase 3 gives true, phases
                    // 1 and 6 give false.
                    if (2 > i5 || i5 >= 6) {
                        z = false;
                    }
                    retroPlanetMoonViewCompat.setGrowing(z);
                    // The animation starts only after day, percent and growing are all set.
                    lunarCalendarFragment.getBinding2().moonView.startAnimation();
                }
                return unit;
            default:
                int intValue = (Integer) obj;
                KProperty[] kPropertyArr3 = LunarCalendarFragment.bindingProperties11;
                // Other modes read the value as an Integer month and pass it to onMonthSelected.
                lunarCalendarFragment.onMonthSelected(intValue);
                return unit;
        }
    }
}
