/*
 * Routes taps from widgets: handleIntent reads a WidgetDestination parcel from the intent extras,
 * logs a tap event with its code, then opens the matching screen. Some destinations start the
 * navigator directly, and others launch an OpenScreenTask on GlobalScope with a pre-check and a
 * Bundle of arguments. Three view models are held lazily against the activity and built on first
 * use.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.tellenex.numerology2.widgets.base.WidgetDestination;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlinx.coroutines.GlobalScope;

public final class WidgetIntentHandler {

    public final RequestCallback navigator;
    public final Lazy horoscopeViewState;
    public final Lazy luckyViewState;
    public final Lazy tarotViewState;
    public final ViewModelStoreOwner source;

    /**
     * Each Lazy gets a LazyViewModelInitializer with its own selector byte, 0, 1 or 2, and nothing
     * is created until getValue is first called.
     */
    public WidgetIntentHandler(final RequestCallback navigator, final AppCompatActivity source) {
        this.navigator = navigator;
        this.source = source;
        this.horoscopeViewState = LazyKt.lazy(new LazyViewModelInitializer(this, (byte) 0));
        this.luckyViewState = LazyKt.lazy(new LazyViewModelInitializer(this, (byte) 1));
        this.tarotViewState = LazyKt.lazy(new LazyViewModelInitializer(this, (byte) 2));
    }

    public final void handleIntent(final Intent intent) {
        // An intent without extras, or without a destination, is ignored with no analytics event.
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // From API level 34 the typed getParcelable overload is used; older versions go
            // through ViewClicks.getParcelableCompat.
            final WidgetDestination destination = (WidgetDestination) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    ? (Parcelable) extras.getParcelable("WIDGET_DESTINATION", WidgetDestination.class)
                    : (Parcelable) ViewClicks.getParcelableCompat(extras, "WIDGET_DESTINATION", WidgetDestination.class));
            if (destination != null) {
                final WidgetEvent event = new WidgetEvent(ShortcutAction.Tap, destination.getCode());
                // Tracking happens before routing, so every non-null destination is logged whether
                // or not a screen opens afterwards.
                LogsComponentHolder.logsComponent.analytics().track(event);
                final GlobalScope scope = GlobalScope.INSTANCE;
                if (destination instanceof WidgetDestination.WidgetDailyHoroscopes) {
                    final WidgetDestination.WidgetDailyHoroscopes.HoroMode mode = ((WidgetDestination.WidgetDailyHoroscopes) destination).getMode();
                    // Only the first two HoroMode ordinals map to a tab index. Any other ordinal
                    // reaches noWhenBranchMatched, and if that call returns, the MIN_VALUE
                    // sentinel stops the launch.
                    int n = switch (mode.ordinal()) {
                        case 0 -> 0;
                        case 1 -> 1;
                        default -> {
                            Checks.noWhenBranchMatched();
                            yield Integer.MIN_VALUE;
                        }
                    };
                    if (n == Integer.MIN_VALUE) {
                        return;
                    }
                    // The tab index travels as selected_tab, e.g. ordinal 1 opens the daily
                    // horoscopes screen with selected_tab=1.
                    final Bundle e = BundleKt.bundleOf(new Pair[] { new Pair("selected_tab", n) });
                    // Unlike the lunar and biorhythm routes, this one goes through Launcher on
                    // GlobalScope, so it is not tied to the activity's lifecycle.
                    Launcher.launch(scope, null, null, new OpenScreenTask(new SuspendActionRunner(this, null, (byte) 12), this, HoroscopeScreenType.DAILY_HOROSCOPES, e, null, (byte) 1), 3);
                }
                else if (destination.equals(WidgetDestination.WidgetLucky.INSTANCE)) {
                    // The lucky view model is resolved here, building it on first use, and is
                    // passed to a ConnectionAvailableCheck with selector 0.
                    Launcher.launch(scope, null, null, new OpenScreenTask(new ConnectionAvailableCheck((HoroscopeDashboardViewModel) this.luckyViewState.getValue(), (byte) 0), this, HoroscopeScreenType.LUCKY_DAYS, new Bundle(), null, (byte) 1), 3);
                }
                else if (destination instanceof WidgetDestination.WidgetLunarDay) {
                    // Lunar day and biorhythm need no arguments and start directly through the
                    // navigator.
                    RequestCallback.start(this.navigator, HoroscopeScreenType.LUNAR_CALENDAR, null, 6);
                }
                else if (destination instanceof WidgetDestination.WidgetBiorhythm) {
                    RequestCallback.start(this.navigator, HoroscopeScreenType.BIORYTHMS, null, 6);
                }
                else if (destination instanceof WidgetDestination.WidgetPersonalNumberOfDay) {
                    // The widget's personal number and the PERSONAL type go into the Bundle for
                    // the NUMBER_OF screen, e.g. number 7 gives personal_number=7.
                    final int number = ((WidgetDestination.WidgetPersonalNumberOfDay) destination).getNumber();
                    final Bundle bundle = new Bundle();
                    bundle.putInt("personal_number", number);
                    bundle.putSerializable("personal_number_type", NumberValue.PERSONAL);
                    Launcher.launch(scope, null, null, new OpenScreenTask(new ConnectionAvailableCheck((HoroscopeDashboardViewModel) this.luckyViewState.getValue(), (byte) 1), this, HoroscopeScreenType.NUMBER_OF, bundle, null, (byte) 1), 3);
                }
                else if (destination.equals(WidgetDestination.WidgetTarot.INSTANCE)) {
                    // A draw counts as pending when this is the first open today or no current
                    // card id exists; by short-circuiting, currentCardId is only queried when
                    // isFirstOpenToday is false.
                    final boolean b = ((TarotViewModel) this.tarotViewState.getValue()).isFirstOpenToday() || ((TarotViewModel) this.tarotViewState.getValue()).currentCardId() == null;
                    // A pending draw opens TarotRouter.openDaily for a subscriber (premium) and the
                    // TAROT screen otherwise. An already drawn card opens TAROT_DETAILS in both
                    // cases.
                    if (PremiumStatus.isPremium()) {
                        if (b) {
                            TarotRouter.openDaily();
                        }
                        else {
                            RequestCallback.start(this.navigator, HoroscopeScreenType.TAROT_DETAILS, null, 6);
                        }
                    }
                    else if (b) {
                        RequestCallback.start(this.navigator, HoroscopeScreenType.TAROT, null, 6);
                    }
                    else {
                        RequestCallback.start(this.navigator, HoroscopeScreenType.TAROT_DETAILS, null, 6);
                    }
                }
                else {
                    // Any other WidgetDestination subtype reaches noWhenBranchMatched after its
                    // tap was already logged.
                    Checks.noWhenBranchMatched();
                }
            }
        }
    }
}
