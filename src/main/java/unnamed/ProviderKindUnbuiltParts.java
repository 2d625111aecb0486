/*
 * Holds preset kind instances and a few loaders that share the birth-chart builder.
 * getSharedInstance returns the buffer of the registry entry for the current config, or else one
 * process-wide buffer that it creates lazily. buildBirthChart turns the stored birth date, hour
 * and minute into a BirthChart, and both load methods return its result. getHost opens the
 * city-picker screen and returns the picker's selection.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.coroutines.Continuation;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import timber.log.Timber;

/**
 * The parts of unnamed/ProviderKind (an R8 merge of several small interface implementations) that no app
 * code reaches, moved unchanged: the KIND_* singletons (read only by library copies: CaptureRequestDefaults,
 * SdkInitTaskLibraryKinds), the (byte) constructor, a channel-buffer lookup, a no-op font scale, a birth-chart
 * value loader and a city-picker host that nothing calls through this class. ProviderKind keeps kind 16,
 * NumerologyApp's platform-services provider. OUT of the build (jwall2).
 */
public class ProviderKindUnbuiltParts {

    /**
     * Seven presets with kinds 0 to 6, built through the ProviderKind constructor; no method of
     * this class reads their kind.
     */
    public static final ProviderKind KIND_ZERO = new ProviderKind((byte) 0);
    public static final ProviderKind KIND_ONE = new ProviderKind((byte) 1);
    public static final ProviderKind KIND_TWO = new ProviderKind((byte) 2);
    public static final ProviderKind KIND_THREE = new ProviderKind((byte) 3);
    public static final ProviderKind KIND_FOUR = new ProviderKind((byte) 4);
    public static final ProviderKind KIND_FIVE = new ProviderKind((byte) 5);
    public static final ProviderKind KIND_SIX = new ProviderKind((byte) 6);
    public static boolean initialized;
    public final byte kind;
    public ProviderKindUnbuiltParts(byte kind) {
        this.kind = kind;
    }

    /**
     * A registry entry for the current config wins; otherwise ChannelBuffer.LOCK guards the static
     * instance across all callers, so the first call creates it and later calls return that same
     * buffer.
     */
    public synchronized ChannelBuffer getSharedInstance() {
        var sUsageCounter = InstanceRegistry.lookup(OpenIdConfig.current());
        if (sUsageCounter == null) {
            synchronized (ChannelBuffer.LOCK) {
                ChannelBuffer instance = ChannelBuffer.instance;
                if (instance == null) {
                    instance = ChannelBufferFactory.create();
                    ChannelBuffer.instance = instance;
                }
                return instance;
            }
        } else {
            return sUsageCounter.buffer;
        }
    }

    /**
     * Ignores textSize and returns 1.0, so text is never scaled.
     */
    public float getScaleFactor(float textSize) {
        return 1.0F;
    }

    @Override
    public Object loadBlocking(Context context) {
        return buildBirthChart(context);
    }

    public static BirthChart buildBirthChart(Context context) {
        PreferencesHolder prefs = ChannelBuffer.preferencesHolder;
        // Runs before getPreferences, which the reads below depend on.
        prefs.getOrCreatePreferences(context);
        q88 birthday = prefs.getPreferences().getBirthDate();
        Calendar createdAt = null;
        int day = ((Number) birthday.a).intValue();
        int month = ((Number) birthday.b).intValue();
        int year = ((Number) birthday.c).intValue();
        // A zero or negative part of the stored date makes the method return null.
        if (day > 0 && month > 0 && year > 0) {
            SharedPreferences sharedPreferences = (SharedPreferences) prefs.getPreferences().sharedPreferences;
            // Hour and minute default to 0, i.e. midnight, when they were never stored.
            Integer hour = Integer.valueOf(sharedPreferences.getInt("BIRTH_HOUR", 0));
            Integer minute = Integer.valueOf(sharedPreferences.getInt("BIRTH_MINUTE", 0));
            Calendar cal = Calendar.getInstance();
            // Calendar months start at 0, so a stored 14/3/1990 with hour 9 becomes 14 March 1990,
            // 09:00:00.
            cal.set(year, month - 1, day, hour, minute, 0);
            createdAt = cal;
        }
        if (createdAt == null) {
            return (null);
        }

        return new BirthChart(createdAt);

    }

    @Override
    public zo4 getHost() {
        // An uninitialized component or an activity that is not a RequestCallback is caught below,
        // and NoOpRouter is used in its place, so the city picker is still started.
        RequestCallback router;
        try {
            ContextComponent contextComponent = ContextComponentHolder.contextComponent;
            if (contextComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                throw null;
            }
            AppCompatActivity navigator = contextComponent.activity();
            router = (RequestCallback) navigator;
        } catch (Exception e) {
            try {
                // A failure while logging is swallowed so that the fallback router is still
                // assigned.
                ErrorLogger.log(Timber.Forest, "getRouter", e);
            } catch (Throwable ignored) {
            }
            router = NoOpRouter.INSTANCE;
        }
        RequestCallback.start(router, HoroscopeScreenType.PICK_CITY, null, 6);
        CityPickerComponent cityPickerComponent = CityPickerComponentHolder.cityPickerComponent;
        // Unlike the activity lookup, a missing city-picker component is thrown to the caller.
        if (cityPickerComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityPickerComponent");
            throw null;
        }
        return cityPickerComponent.cityPickerViewModel().selection;
    }

    @Override
    public Object load(Context context, Continuation continuation) {
        // Computes the chart directly without suspending; the continuation is not used.
        return buildBirthChart(context);
    }
}
