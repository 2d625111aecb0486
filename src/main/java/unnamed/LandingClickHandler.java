/*
 * A single callback type bound to a HoroscopeFragment, where actionId picks which UI action invoke
 * performs. Action 0 receives a HoroscopeState: it applies the state, builds the calendars strip
 * and title, sets up the daily countdown on the action button, and gathers SKU identifiers.
 * Actions 1–5 and the default receive the clicked View and route to product handling, the lunar
 * calendar, the chat tab, planet detail or a navigation job. Action 6 receives a Boolean that
 * controls the landing background. Every branch returns cd8.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.model.Lunar;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.DynamicSkuList;
import com.tellenex.network.model.SessionPeriodsSetResponse;
import com.tellenex.network.model.SubOptions;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LandingClickHandler implements sy2 {
    public final HoroscopeFragment fragment;
    /**
     * Fixed at construction. Ids 0 and 6 cast the argument to HoroscopeState and Boolean; every
     * other id, including any above 6, treats it as a View.
     */
    public final byte actionId;

    public LandingClickHandler(HoroscopeFragment fragment, byte i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.actionId;
        cd8 unit = cd8.INSTANCE;
        HoroscopeFragment f = this.fragment;
        switch (id) {
            case 0:
                HoroscopeState horoscopeState = (HoroscopeState) obj;
                LuckyLogTag localizedString = HoroscopeFragment.Companion;
                FeatureFlags.enabled = true;
                aw2 hostActivity = f.getHostActivity();
                MainActivity mainActivity = null;
                // The instanceof test skips subscription observing when the host is null or is not
                // a MainActivity.
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity != null) {
                    mainActivity.observeSubscriptionState();
                }
                // Null check, so a missing state fails before it is applied.
                horoscopeState.getClass();
                DataResponse dataResponse = horoscopeState.data;
                f.applyState(horoscopeState);
                Component component = DimenUtils.contextComponent;
                // DimenUtils.contextComponent must be set before this callback runs; otherwise
                // throwUninitialized reports the name and the following throw null ends the
                // branch.
                if (component == null) {
                    ObjectsUtil.throwUninitialized("contextComponent");
                    throw null;
                }
                ActivityContext activityContext = component.getContext();
                activityContext.getClass();
                // Six calendar entries in a fixed order (gardens, haircuts, health, business,
                // love, home). Each has a localized title and an inactive and an active icon.
                List calendarList = dr5.asList(new CalendarModel[]{
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_garden)), CalendarType.GARDENS, R.drawable.ic_cal_garden, R.drawable.ic_cal_garden_active),
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_haircut)), CalendarType.HAIRCUTS, R.drawable.ic_cal_haircut, R.drawable.ic_cal_haircut_active),
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_health)), CalendarType.HEALTH, R.drawable.ic_cal_health, R.drawable.ic_cal_health_active),
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_business)), CalendarType.BUSINESS, R.drawable.ic_cal_business, R.drawable.ic_cal_business_active),
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_love)), CalendarType.LOVE, R.drawable.ic_cal_love, R.drawable.ic_cal_love_active),
                        new CalendarModel(Objects.requireNonNull(activityContext.getResources().getString(R.string.calendar_house)), CalendarType.HOME, R.drawable.ic_cal_home, R.drawable.ic_cal_home_active)
                });
                Calendar calendar = Calendar.getInstance();
                Component component2 = DimenUtils.contextComponent;
                if (component2 == null) {
                    ObjectsUtil.throwUninitialized("contextComponent");
                    throw null;
                }
                // The "LLLL" pattern gives the stand-alone month name, which is then capitalized.
                // calendar.get(1) is Calendar.YEAR, so the title reads "<calendars>, <Month>
                // <year>".
                String format = DateFormats.forPattern(component2.getContext(), "LLLL").format(calendar.getTime());
                format.getClass();
                String capitalize = StringCapitalizer.capitalize(format);
                int year = calendar.get(1);
                f.getBinding().title.setText(f.getLocalizedString(R.string.calendars) + ", " + capitalize + " " + year);

                // Byte 9 selects the UiActionTask variant that handles taps on these calendar
                // items.
                f.getBinding().calendarsView.setItems(new UiActionTask(f, calendarList, (byte) 9));
                // Milliseconds left until the next multiple of a day since the epoch. Example: if
                // the current time mod 86,400,000 is 86,000,000, then j = 400,000 (6 min 40 s).
                // Exactly on the boundary, j equals 86,400,000.
                long j = 86400000 - (TimeUtils.currentTimeMillis() % 86400000);

                // The timer runs only when today is not the first open and j is strictly between 0
                // and one day. Otherwise the button keeps the primary colour and no scheduler is
                // created.
                if (((TarotViewModel) f.tarotViewModel.getValue()).isFirstOpenToday() || j <= 0 || j >= 86400000) {
                    ViewClicks.setTextColorRes((AppCompatTextView) f.getBinding().actionBlock.button.buttonText, R.color.color_bg_button_primary);
                } else {
                    ViewClicks.setTextColorRes((AppCompatTextView) f.getBinding().actionBlock.button.buttonText, R.color.main_dark_purple);
                    DayTimerCallback dayTimerCallback = new DayTimerCallback(j, f, (byte) 0);
                    PeriodicCallbackScheduler periodicCallbackScheduler = new PeriodicCallbackScheduler(dayTimerCallback);
                    periodicCallbackScheduler.running = true;
                    // running is set before schedule() is called, and the scheduler is kept in
                    // f.timerScheduler so the fragment can reach it later.
                    periodicCallbackScheduler.schedule();
                    f.timerScheduler = periodicCallbackScheduler;
                    // The immediate invoke(0) shows the countdown at once, without waiting for the
                    // first scheduled tick.
                    dayTimerCallback.invoke(0);
                }

                SessionManagerComponent componentHolder2 = CursorUtils.billingComponent;
                // Same initialization rule as contextComponent, here for the billing component.
                if (componentHolder2 == null) {
                    ObjectsUtil.throwUninitialized("billingComponent");
                    throw null;
                }
                SingletonHolder billingHolder = componentHolder2.getSingletonHolder();
                DynamicSkuList skuList = dataResponse.getSkuList();
                // Both collections start as the shared a92.INSTANCE. Each is replaced only when
                // its source exists: collection gets the SKU of every SubOptions in the SKU map,
                // and list gets the SKU of every session-time entry.
                Collection list = a92.INSTANCE;
                Collection collection = list;
                if (skuList != null) {
                    Map<String, SubOptions> asMap = skuList.asMap();
                    if (asMap != null) {
                        Collection<SubOptions> values = asMap.values();
                        if (values != null) {
                            ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(values, 10));
                            for (SubOptions options : values) {
                                arrayList.add(options.getSku());
                            }
                            collection = arrayList;
                        }
                    }
                }
                Iterable sessionTimes = dataResponse.getSessionTimes();
                if (sessionTimes != null) {
                    ArrayList arrayList2 = new ArrayList(ListUtils.sizeOrDefault(sessionTimes, 10));
                    for (SessionPeriodsSetResponse periods : (Iterable<SessionPeriodsSetResponse>) sessionTimes) {
                        arrayList2.add(periods.getSku());
                    }
                    list = arrayList2;
                }
                // Appends the session-time SKUs onto the SKU collection built above.
                CollectionUtils.addAll(collection, list);
                billingHolder.getClass();

                return unit;
            case 1:
                View v = (View) obj;
                LuckyLogTag localizedString3 = HoroscopeFragment.Companion;
                v.getClass();
                ((ContentSectionRouter) f.contentRouter.getValue()).handleProductResult((TarotViewModel) f.tarotViewModel.getValue());
                return unit;

            case 2:
                View v5 = (View) obj;
                LuckyLogTag localizedString4 = HoroscopeFragment.Companion;
                v5.getClass();
                // Opens the lunar calendar section with Lunar.INSTANCE as its content; the null
                // and 24 are passed through to openSection unchanged.
                ContentSectionRouter.openSection((ContentSectionRouter) f.contentRouter.getValue(), Lunar.INSTANCE, HoroscopeScreenType.LUNAR_CALENDAR, SectionAccess.LUNAR_CALENDAR, null, 24);
                return unit;

            case 3:
                View v2 = (View) obj;
                LuckyLogTag localizedString2 = HoroscopeFragment.Companion;
                v2.getClass();

                EventParams eventParams;
                AnalyticsEvent temp;

                // Join version 360 or later reports an EventParams with 2 and an empty map, and
                // records the v2 event. Older versions send the selected text option id under
                // "textId".
                if (AppSettings.defaultHolder.getConfig().getJoinVersion() >= 360) {
                    eventParams = new EventParams(2, EmptyMapHolder.INSTANCE);
                    temp = AnalyticsEvent.Start_after_click_main_panel_v2;
                } else {
                    eventParams = new EventParams((Integer) null, (Map) Objects.requireNonNull(Collections.singletonMap("textId", f.getBinding().optionGroup.getSelectedTextOptionId())));
                    temp = AnalyticsEvent.Start_after_click_main_panel;
                }

                ContextResolver.report(AppScope.getContext(), eventParams);
                // The chosen event is stored in FeatureFlags.lastEvent after it is reported.
                FeatureFlags.lastEvent = temp;
                RequestCallback router;
                // The router is the context cast to RequestCallback. Any Exception here, such as a
                // failed cast, is logged (failures while logging are swallowed) and replaced by
                // NoOpRouter.INSTANCE, so the tab switch below always has a receiver.
                try {
                    Component component3 = DimenUtils.contextComponent;
                    if (component3 == null) {
                        ObjectsUtil.throwUninitialized("contextComponent");
                        throw null;
                    }
                    ActivityContext context = component3.getContext();
                    context.getClass();
                    router = (RequestCallback) context;
                } catch (Exception e2) {
                    try {
                        Metrics.logError(AppScope.getLogTag(), "getRouter", e2);
                    } catch (Throwable th) {
                        // Ignore
                    }
                    router = NoOpRouter.INSTANCE;
                }
                // Switches the main tabs to CHAT, passing false.
                router.onSelectionChanged(MainTabType.CHAT, false);

                return unit;

            case 4:
                View v6 = (View) obj;
                LuckyLogTag localizedString5 = HoroscopeFragment.Companion;
                v6.getClass();

                // Opens detail for the planet currently shown in the horoscope view's planet info,
                // wrapped by BaseTask.of.
                HoroscopeFragment.openPlanetDetail(f, BaseTask.of(f.getBinding().horoscopeView.getBinding().planetInfo.getPlanet()));

                return unit;
            case 5:
                View v7 = (View) obj;
                LuckyLogTag localizedString6 = HoroscopeFragment.Companion;
                v7.getClass();
                // Starts RouterNavigationJob variant 0 in the fragment's scope; the default branch
                // starts variant 1.
                Launcher.launch(ScopeHolder.scopeOf(f), null, null, new RouterNavigationJob(f, null, (byte) 0), 3);


                return unit;
            case 6:
                // Unboxing means a null argument throws. Only false changes the background; true
                // leaves the current one in place.
                boolean b = (Boolean) obj;
                LuckyLogTag localizedString7 = HoroscopeFragment.Companion;
                if (!b) {
                    f.getBinding().horoscopeView.setBackgroundResource(R.drawable.bg_landing_lunar);
                }
                return unit;

            default:
                View v3 = (View) obj;
                LuckyLogTag localizedString8 = HoroscopeFragment.Companion;
                v3.getClass();

                Launcher.launch(ScopeHolder.scopeOf(f), null, null, new RouterNavigationJob(f, null, (byte) 1), 3);
                return unit;


        }
    }
}
