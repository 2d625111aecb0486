/*
 * Runnable that, for kind 8, moves the main activity to a horoscope screen through its
 * NavController. It records the screen name, then stops with a debug log when there is no
 * controller or the screen is already shown. For most screens it tracks an analytics event that
 * carries the extras plus the subscription flag. It then chooses transition animations and
 * back-stack popping for the screen and calls navigate with the extras.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.work.impl.WorkDatabase;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;

import io.appmetrica.analytics.impl.F0;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ScreenNavigationTask implements Runnable {
    public final byte kind;
    /**
     * The slots are plain Objects and run casts them by kind, so a slot of the wrong type throws
     * ClassCastException when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The slot types must match the casts that run uses for this kind. Kinds other than 8 do
     * nothing.
     */
    public ScreenNavigationTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                HoroscopeScreenType screen = (HoroscopeScreenType) this.first;
                MainActivity activity = (MainActivity) this.second;
                Bundle extras = (Bundle) this.third;
                OrderedParams navigatorExtras = (OrderedParams) this.fourth;
                // This is set before any check, so the name is recorded even when navigation is
                // skipped below.
                FeatureFlags.currentScreenName = screen.name();
                NavController host = activity.getNavController();
                int destinationId = screen.destinationId;
                // Without a controller the task only logs and returns, so no event is tracked and
                // no navigation happens.
                if (host == null) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("NUMIA_NAVIGATOR");
                    logger.d(("navigateTo " + screen + " impossible as no navController").toString());
                    return;
                }

                NavDestination current = host.getCurrentDestination();
                // Skips the screen already on display, which avoids stacking a duplicate entry and
                // tracking a duplicate event.
                if (current != null && current.getId() == destinationId) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("NUMIA_NAVIGATOR");
                    logger.d(("navigateTo " + screen + " impossible as there already").toString());
                    return;
                }

                // Calendars and daily horoscopes are not tracked here. Other screens log their
                // lower-cased enum name, so HOME becomes home. Locale.ROOT keeps that text the
                // same on every device locale.
                if (screen != HoroscopeScreenType.CALENDARS && screen != HoroscopeScreenType.DAILY_HOROSCOPES) {
                    String eventName = screen.name().toLowerCase(Locale.ROOT);
                    LinkedHashMap params = SharedUtils.bundleToMap(extras);
                    BillingComponent billing = BillingComponentHolder.billingComponent;
                    // An unset billing component throws through the Kotlin helper. The helper
                    // always throws, so the following throw null is never reached.
                    if (billing == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                        throw null;
                    }
                    Map subscription = Collections.singletonMap("has_sub", billing.billingState().hasSubscription);
                    // MapsKt.plus builds a new map in which has_sub replaces any has_sub key taken
                    // from the extras. Copying it into a LinkedHashMap keeps insertion order.
                    LinkedHashMap eventParams = new LinkedHashMap(MapsKt.plus(params, subscription));
                    LogsComponentHolder.logsComponent.analytics().track(new NumiaEvent(eventName, eventParams), new Pair[0]);
                }

                int exitAnim;
                int enterAnim;
                int popExitAnim;
                int popEnterAnim;
                // The choice is keyed on the enum ordinal, so reordering HoroscopeScreenType
                // constants changes which screens get these animations. Ordinal 47 passes -1,
                // meaning no animation. Ordinal 49 slides vertically, and every other screen
                // slides horizontally.
                switch (screen.ordinal()) {
                    case 47:
                        enterAnim = -1;
                        exitAnim = -1;
                        popEnterAnim = -1;
                        popExitAnim = -1;
                        break;
                    case 49:
                        exitAnim = R.anim.motivation_slide_up;
                        popExitAnim = R.anim.motivation_slide_up;
                        enterAnim = R.anim.motivation_slide_down;
                        popEnterAnim = R.anim.motivation_slide_down;
                        break;
                    default:
                        exitAnim = R.anim.slide_out_left;
                        enterAnim = R.anim.slide_in_right;
                        popExitAnim = R.anim.slide_out_right;
                        popEnterAnim = R.anim.slide_in_left;
                        break;
                }

                int popUpTo;
                boolean popUpToInclusive;
                // HOME, TO_SPLASH and ONBOARDING pop up to and including the graph root, which
                // clears the back stack beneath them. Other screens pass -1, which pops nothing.
                if (screen != HoroscopeScreenType.HOME && screen != HoroscopeScreenType.TO_SPLASH && screen != HoroscopeScreenType.ONBOARDING) {
                    popUpTo = -1;
                    popUpToInclusive = false;
                } else {
                    popUpTo = host.getGraph().getId();
                    popUpToInclusive = true;
                }

                // Single-top stops a second copy of a destination that is already on top. The
                // third popUpTo argument, false, leaves the popped entries' state unsaved.
                NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                        .setPopUpTo(popUpTo, popUpToInclusive, false)
                        .setEnterAnim(enterAnim).setExitAnim(exitAnim)
                        .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
                // An action on the current destination may map to a different target id and may
                // supply default arguments; the caller's extras override defaults with the same key.
                // An unknown target throws IllegalArgumentException.
                host.navigate(destinationId, extras, options);
                return;
            }
        }
    }
}
