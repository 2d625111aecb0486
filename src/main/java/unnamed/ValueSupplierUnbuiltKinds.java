/*
 * Returns a value chosen by kind each time invoke runs: a new single-thread executor, an empty
 * map, fixed strings and constants, objects looked up through component holders, or a fresh
 * horoscope fragment with its argument. Some kinds act instead of building a value (showing a
 * toast, stopping a shared animator, refreshing the horoscope or opening a screen through a
 * router) and return Unit. A kind with no case returns null. The component holders have to be set
 * up before the kinds that read them run.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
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
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import timber.log.Timber;

/**
 * Modes of the R8-merged unnamed.ValueSupplier that nothing in the app builds (only 0, 1, 3, 10, 27 and the
 * default are built): lazy values of older screens and libraries (offers, the geocoding API client, horoscope
 * fragment factories and refreshes, router opens, ...). Kind 15 is built only by SingletonHolder's store
 * (moved out with it: nothing in the app reads it) and kind 25 only by MorningOfferNotifierStatics (out).
 * Lines moved unchanged; out of the build.
 */
final class ValueSupplierUnbuiltKinds {
    /**
     * Read on every call, so the same object yields a different value once kind is changed.
     */
    public byte kind;

    Object invoke(Object argument) {
        // Left null for any kind the switch has no case for, which is then what invoke returns.
        Object result = null;
        switch (kind) {
            case 2:
                result = Executors.newSingleThreadExecutor();
                break;
            case 4:
                result = MapsKt.emptyMap();
                break;
            case 5: {
                Timber.Forest logger = Timber.Forest;
                // Timber's tag holds only for the next log call on this thread, so it marks the
                // debug line that follows.
                logger.tag("LOCAL_PUSH_FLOW");
                ForegroundStateComponent component = ForegroundStateComponentHolder.foregroundStateComponent;
                if (component == null) {
                    // An unset holder raises Kotlin's uninitialized-property exception naming the
                    // field; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                    throw null;
                }
                logger.d("createInstance EveningDailyOffer: " + component.foregroundState().currentActivity);
                component = ForegroundStateComponentHolder.foregroundStateComponent;
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                    throw null;
                }
                Activity activity = component.foregroundState().currentActivity;
                // With no activity in the foreground no offer is built and null is returned.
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
                ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                if (researchComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                // Fails the same way as above when the research component is unset; otherwise it
                // returns what the component's provider gives.
                result = researchComponent.researchProvider().get();
                break;
            }
            case 9: {
                SimpleDateFormat format = DateFormatter.dateFormat;
                // The current wall-clock time in milliseconds, boxed to a Long.
                result = System.currentTimeMillis();
                break;
            }
            case 11:
                // Cancel stops the shared animator where it is, and dropping its update listeners
                // keeps a later start from driving them.
                AnimatorHolder.animator.cancel();
                AnimatorHolder.animator.removeAllUpdateListeners();
                result = Unit.INSTANCE;
                break;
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
                // The 1 is Toast.LENGTH_LONG; the message text comes from the app's string
                // resources.
                Toast.makeText(ContextComponentHolder.contextComponent.context(), R.string.waiting_too_frequent, 1).show();
                result = Unit.INSTANCE;
                break;
            case 20:
                Toast.makeText(ContextComponentHolder.contextComponent.context(), R.string.waiting_payment, 1).show();
                result = Unit.INSTANCE;
                break;
            case 21: {
                int state = HokusairiumInterface.state;
                result = "numerology_palm_new";
                break;
            }
            case 24: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                Pair[] pairs = new Pair[1];
                boolean fromOnboarding = FeatureFlags.fromOnboarding;
                xv2 fragment = new HoroscopeFragment();
                Boolean fromOnboardingValue = fromOnboarding;
                // The onboarding flag is read now, when the fragment is made, and travels under
                // the key from_onboard.
                pairs[0] = new Pair("from_onboard", fromOnboardingValue);
                fragment.i0(m95.e(pairs));
                result = fragment;
                break;
            }
            case 25:
                // Kinds 25 and 26 both only refresh the horoscope and return Unit.
                HoroscopeFragment.refresh();
                result = Unit.INSTANCE;
                break;
            case 26:
                HoroscopeFragment.refresh();
                result = Unit.INSTANCE;
                break;
            case 28: {
                LuckyLogTag companion = HoroscopeFragment.Companion;
                RequestCallback router;

                try {
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }

                    AppCompatActivity activity = component.activity();
                    // getClass() makes a null activity throw here, so it takes the fallback in the
                    // same way as an unset holder or an activity that is not a RequestCallback.
                    activity.getClass();
                    router = (RequestCallback) activity;
                } catch (Exception e) {
                    try {
                        // Any failure while logging is swallowed as well, so the fallback is
                        // always reached.
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {
                    }

                    // Fall back to a router that does nothing.
                    router = NoOpRouter.INSTANCE;
                }

                // Opens the daily horoscopes screen through whichever router was picked above.
                RequestCallback.start(router, HoroscopeScreenType.DAILY_HOROSCOPES, null, 6);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
