package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;

import com.tellenex.numerology2.R;
import com.tellenex.services.impl.FirebaseMS;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The byte mode picks which branch of invoke runs. Any value not listed, including 29 and above,
 * falls to the default branch.
 */
public final class ValueSupplier implements Function0 {
    public final byte mode;

    /**
     * Both arguments are ignored, and this constructor always selects mode 4.
     */
    public ValueSupplier(g12 intentParamsComponent, f12 intentParamsBuilder) {
        this.mode = (byte) 4;
    }

    public ValueSupplier(byte mode) {
        this.mode = mode;
    }

    /**
     * The value argument is not stored; only mode is kept.
     */
    public ValueSupplier(Object value, byte mode) {
        this.mode = mode;
    }

    // Each mode produces a different lazily supplied value.
    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                result = Boolean.FALSE;
                break;
            case 1:
                result = new Bundle();
                break;
            case 2:
                // Each call builds a new single-thread executor, and the caller owns shutting it
                // down. Calling twice leaves two live threads.
                result = Executors.newSingleThreadExecutor();
                break;
            case 3:
                result = Executors.newSingleThreadExecutor();
                break;
            case 4:
                result = b92.a;
                break;
            case 5: {
                AppLogImpl logger = AppLog.logger;
                logger.tag("LOCAL_PUSH_FLOW");
                FirebaseDispatcherHolderImpl component = ForegroundStateModule.foregroundStateComponent;
                // If the component was never set, az3.B runs and then throw null raises a
                // NullPointerException. This mode never returns normally without the component.
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                    throw null;
                }
                logger.log("createInstance EveningDailyOffer: " + component.getForegroundState().currentActivity);
                component = ForegroundStateModule.foregroundStateComponent;
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                    throw null;
                }
                Activity activity = component.getForegroundState().currentActivity;
                // With no foreground activity the result is null, not an offer, so callers must
                // accept null.
                result = activity != null ? new EveningDailyOffer(activity) : null;
                break;
            }
            case 6:
                result = new yn5();
                break;
            case 7:
                result = Unit.INSTANCE;
                break;
            case 8: {
                ResearchComponent researchComponent = DraweeViewUtils.researchComponent;
                if (researchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                result = researchComponent.researchProvider().get();
                break;
            }
            case 9: {
                SimpleDateFormat format = DateFormatter.dateFormat;
                result = System.currentTimeMillis();
                break;
            }
            case 10: {
                int notificationId = FirebaseMS.notificationId;
                result = ChatPushHandler.instance;
                break;
            }
            case 11:
                AnimatorHolder.animator.cancel();
                AnimatorHolder.animator.removeAllUpdateListeners();
                result = Unit.INSTANCE;
                break;
            case 12:
                // Reflective lookup of the hidden getThreadSession method. Any throwable, such as
                // the method being absent on this platform, yields null instead of propagating.
                try {
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSessionMethod.setAccessible(true);
                    result = threadSessionMethod;
                } catch (Throwable e) {
                    result = null;
                }
                break;
            case 13:
                try {
                    // A null method, a null return type, a missing beginTransaction overload or
                    // any throwable all yield null.
                    Method threadSessionMethod = (Method) cy2.d.getValue();
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // The overload is matched exactly by (int, SQLiteTransactionListener,
                            // int, CancellationSignal); a different order or type finds nothing.
                            Class[] parameterTypes = new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class};
                            result = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                            // This break leaves the switch with the found method and skips the
                            // null assignment below.
                            break;
                        }
                    }

                    result = null;
                } catch (Throwable e) {
                    result = null;
                }
                break;
            case 14: {
                tx4 jsonBuilder = new tx4();
                jsonBuilder.b(new to((byte) 3));
                jsonBuilder.a();
                v55 json = new v55(jsonBuilder);
                mm5 httpBuilder = new mm5();
                nm5 httpClient = new nm5(httpBuilder);
                b06 apiBuilder = new b06((byte) 4);
                apiBuilder.c = httpClient;
                uo3 urlBuilder = new uo3();
                // Relative paths resolve against this base. Without the trailing slash, the last
                // path segment would be replaced.
                urlBuilder.d(null, com.tellenex.network.BackendConfig.url("https://api.mapbox.com/geocoding/v5/mapbox.places/"));
                apiBuilder.a(urlBuilder.b());
                w55 converter = new w55(json);
                ((ArrayList) apiBuilder.a).add(converter);
                result = (GeocodingApi) apiBuilder.b().p(GeocodingApi.class);
                break;
            }
            case 15:
                result = vf7.d;
                break;
            case 16:
                result = ay0.a;
                break;
            case 17:
                result = "Scope is not active";
                break;
            case 18:
                result = "DATA_USE_CASE";
                break;
            case 19:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(AppContextHolder.getContext(), R.string.waiting_too_frequent, 1).show();
                result = Unit.INSTANCE;
                break;
            case 20:
                Toast.makeText(AppContextHolder.getContext(), R.string.waiting_payment, 1).show();
                result = Unit.INSTANCE;
                break;
            case 21: {
                int state = HokusairiumInterface.state;
                result = "numerology_palm_new";
                break;
            }
            case 22: {
                it7 defaults = vg3.a;
                // The order of the list is kept as built. Two single-entry 16:9 sets at 1080p and
                // 720p come first, then pairs from vg3.a with the 1080p or 720p size first, then
                // the 4:3 pairs.
                ArrayList list = new ArrayList<>();
                rr7 preview1080 = new rr7();
                sn7 size = vr7.e;
                sr7 s1080p = sr7.S1080P_16_9;
                preview1080.a(i97.C0(ur7.PRIV, s1080p, size));
                list.add(preview1080);
                rr7 preview720 = new rr7();
                sr7 s720p = sr7.S720P_16_9;
                preview720.a(i97.C0(ur7.PRIV, s720p, size));
                list.add(preview720);
                sr7 maximum = sr7.MAXIMUM_16_9;
                list.addAll(vg3.a(s1080p, maximum));
                sr7 uhd = sr7.UHD;
                list.addAll(vg3.a(s1080p, uhd));
                list.addAll(vg3.a(s1080p, sr7.S1440P_16_9));
                list.addAll(vg3.a(s1080p, s1080p));
                list.addAll(vg3.a(s720p, maximum));
                list.addAll(vg3.a(s720p, uhd));
                list.addAll(vg3.a(s720p, s1080p));
                sr7 xvga = sr7.X_VGA;
                sr7 maximum43 = sr7.MAXIMUM_4_3;
                list.addAll(vg3.a(xvga, maximum43));
                list.addAll(vg3.a(sr7.S1080P_4_3, maximum43));
                result = list;
                break;
            }
            case 23: {
                ArrayList list = new ArrayList<>();
                rr7 first = new rr7();
                sn7 size = vr7.e;
                sr7 s1080p = sr7.S1080P_16_9;
                cg2.w(first, i97.C0(ur7.PRIV, s1080p, size), ur7.PRIV, s1080p, size);
                rr7 second = cg2.j(list, first);
                second.a(i97.C0(ur7.PRIV, s1080p, size));
                second.a(i97.C0(ur7.PRIV, sr7.S1440P_16_9, size));
                list.add(second);
                rr7 third = new rr7();
                third.a(i97.C0(ur7.PRIV, s1080p, size));
                third.a(i97.C0(ur7.PRIV, sr7.UHD, size));
                list.add(third);
                rr7 fourth = new rr7();
                fourth.a(i97.C0(ur7.PRIV, s1080p, size));
                cg2.w(fourth, i97.C0(ur7.YUV, s1080p, size), ur7.PRIV, s1080p, size);
                list.add(fourth);
                result = list;
                break;
            }
            case 24: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                Pair[] pairs = new Pair[1];
                boolean fromOnboarding = FeatureFlags.fromOnboarding;
                xv2 fragment = new HoroscopeFragment();
                Boolean fromOnboardingValue = fromOnboarding;
                pairs[0] = new Pair("from_onboard", fromOnboardingValue);
                // The arguments are set before the fragment is returned, so the from_onboard flag
                // is read from the current FeatureFlags value at creation.
                fragment.i0(m95.e(pairs));
                result = fragment;
                break;
            }
            case 25:
                HoroscopeFragment.refresh();
                result = Unit.INSTANCE;
                break;
            case 26:
                HoroscopeFragment.refresh();
                result = Unit.INSTANCE;
                break;
            case 27: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                ContextResolver.logEvent(AppScope.analytics(), new AnalyticsEvent("MASCOTS", "zodiac"));
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                RequestCallback router;

                try {
                    Component component = DimenUtils.contextComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }

                    ActivityContext activity = component.activity();
                    // Forces a NullPointerException when activity() returned null, so that case
                    // also lands in the catch and gets the fallback.
                    activity.getClass();
                    // An activity that is not a RequestCallback throws ClassCastException here and
                    // also gets the fallback router.
                    router = (RequestCallback) activity;
                } catch (Exception e) {
                    try {
                        // A failure while reporting is swallowed, so the fallback is still
                        // applied.
                        Metrics.reportError(AppScope.errorLogger(), "getRouter", e);
                    } catch (Throwable ignored) {
                    }

                    // Fall back to a router that does nothing.
                    router = NoOpRouter.INSTANCE;
                }

                RequestCallback.start$default(router, HoroscopeScreenType.DAILY_HOROSCOPES, null, 6);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                Component component = DimenUtils.contextComponent;
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                // The integer resource is returned boxed as an Integer.
                result = component.activity().getResources().getInteger(R.integer.calendars_span_count);
            }
        }

        return result;
    }
}
