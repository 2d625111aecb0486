/*
 * Three callbacks for DailyHoroscopeFragment, picked by kind. Kind 0 handles a view click by
 * asking to pin the today or tomorrow horoscope widget, matching the selected tab, when none of
 * that kind exists. Kind 1 always answers false. Any other kind maps a section index to one of the
 * view model's LiveData states and answers true unless that state holds loaded text of 100 or more
 * characters.
 */
package unnamed;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.tellenex.numerology2.ui.fragment.horoscopePage.DailyHoroscopeFragment;
import com.tellenex.numerology2.widgets.HoroscopesTodayWidgetReceiver;
import com.tellenex.numerology2.widgets.HoroscopesTomorrowWidgetReceiver;
import com.tellenex.numerology2.widgets.components.PinWidget;

import kotlin.Unit;
import androidx.lifecycle.LiveData;

public final class HoroscopeWidgetRefresher implements ValueFunction {
    public final byte kind;
    public final DailyHoroscopeFragment fragment;

    /**
     * The boolean is ignored; this constructor always yields kind 1.
     */
    public HoroscopeWidgetRefresher(DailyHoroscopeFragment dailyHoroscopeFragment, boolean z) {
        this.kind = (byte) 1;
        this.fragment = dailyHoroscopeFragment;
    }

    public HoroscopeWidgetRefresher(DailyHoroscopeFragment dailyHoroscopeFragment, byte kind) {
        this.kind = kind;
        this.fragment = dailyHoroscopeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        Application application;
        int[] appWidgetIds;
        switch (this.kind) {
            case (byte) 0:
                View view = (View) obj;
                view.getClass();
                // Tab 0 uses the today receiver and tab 1 the tomorrow receiver; any other tab
                // does nothing.
                switch (this.fragment.getBinding().dailyHorosTabs.getCurrentTab()) {
                    case 0:
                        application = AppContextProvider.getApplication();
                        // An empty id array means no widget for this receiver exists, and only
                        // then is pinning requested.
                        appWidgetIds = AppWidgetManager.getInstance(application)
                                .getAppWidgetIds(new ComponentName(application, HoroscopesTodayWidgetReceiver.class));
                        appWidgetIds.getClass();
                        if (appWidgetIds.length == 0) {
                            PinWidget.INSTANCE.pin(AppContextProvider.getApplication(), HoroscopesTodayWidgetReceiver.class);
                            break;
                        }
                        break;
                    case 1:
                        application = AppContextProvider.getApplication();
                        appWidgetIds = AppWidgetManager.getInstance(application)
                                .getAppWidgetIds(new ComponentName(application, HoroscopesTomorrowWidgetReceiver.class));
                        appWidgetIds.getClass();
                        if (appWidgetIds.length == 0) {
                            PinWidget.INSTANCE.pin(AppContextProvider.getApplication(), HoroscopesTomorrowWidgetReceiver.class);
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
            case (byte) 1:
                ((Integer) obj).getClass();
                SessionManager horoscopeViewModel;
                horoscopeViewModel = this.fragment.getViewModel();
                return Boolean.FALSE;
            default:
                int intValue = (Integer) obj;
                SessionManager horoscopeViewModel2;
                horoscopeViewModel2 = this.fragment.getViewModel();
                Boolean result = null;
                LiveData newIcon;
                // Indexes 0 to 4 select a state; any other index gives no LiveData and so a true
                // result.
                switch (intValue) {
                    case 0:
                        newIcon = horoscopeViewModel2.getProfileAlertState();
                        break;
                    case 1:
                        newIcon = horoscopeViewModel2.getBirthOptionsState();
                        break;
                    case 2:
                        newIcon = horoscopeViewModel2.getWeeklyState();
                        break;
                    case 3:
                        newIcon = horoscopeViewModel2.getProfileState();
                        break;
                    case 4:
                        newIcon = horoscopeViewModel2.getYearlyState();
                        break;
                    default:
                        newIcon = null;
                        break;
                }
                Object state;
                if (newIcon != null) {
                    state = newIcon.getValue();
                } else {
                    state = null;
                }
                // Worked cases: no value, or Idle, Loading, Failed or Unavailable, gives true;
                // TextLoaded with 40 characters gives true and with 120 gives false; any other
                // state object reaches noWhenBranchMatched, and null is returned.
                if (state != null) {
                    if (state instanceof TextLoaded) {
                        if (((TextLoaded) state).getText().length() >= 100) {
                            z = false;
                        }
                    } else if (!(state.equals(IdleState.INSTANCE) || state.equals(TextLoading.INSTANCE)
                            || state.equals(TextLoadFailed.INSTANCE) || state.equals(TextLoadUnavailable.INSTANCE))) {
                        Checks.noWhenBranchMatched();
                        return result;
                    }
                }
                result = z;
                return result;
        }
    }
}
