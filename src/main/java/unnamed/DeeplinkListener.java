/*
 * Receives the result of AppMetrica's deferred deep link lookup. On a non-first launch the
 * callback runs at once with Unit. In every other case the listener requests the device ID and its
 * hash from AppMetrica's startup parameters and passes the callback inside a wrapper that handles
 * the response.
 */
package unnamed;

import com.tellenex.numerology2.NumerologyApp;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.DeferredDeeplinkParametersListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class DeeplinkListener implements DeferredDeeplinkParametersListener {
    public final NumerologyApp app;
    public final Callback callback;

    public DeeplinkListener(NumerologyApp app, Callback callback) {
        this.app = app;
        this.callback = callback;
    }

    public final void onError(DeferredDeeplinkParametersListener.Error error, String message) {
        // NOT_A_FIRST_LAUNCH counts as a normal outcome; any other error travels with its message
        // into MultiActionLambda.
        if (error == DeferredDeeplinkParametersListener.Error.NOT_A_FIRST_LAUNCH) {
            this.callback.invoke(Unit.INSTANCE);
        } else {
            MultiActionLambda lambda = new MultiActionLambda(error, message, this.callback);
            StartupParamsRequest request = new StartupParamsRequest(StartupCallbackKind.DEFAULT, lambda);
            List keys = CollectionsKt.listOf(new String[]{"appmetrica_device_id", "appmetrica_device_id_hash"});
            AppMetrica.requestStartupParams(this.app, request, keys);
        }
    }

    public final void onParametersLoaded(Map params) {
        // The LinkedHashMap keeps the sorted key order of the loop, and null keys and null values
        // are dropped, so {b=2, a=1, c=null} becomes {a=1, b=2}.
        Map filtered = new LinkedHashMap();
        for (String key : (List<String>) CollectionsKt.sorted(params.keySet())) {
            if (key != null) {
                String value = (String) params.get(key);
                if (value != null) {
                    filtered.put(key, value);
                }
            }
        }

        WorkSpecDaoCall call = new WorkSpecDaoCall(this.callback, filtered, (byte) 7);
        StartupParamsRequest request = new StartupParamsRequest(StartupCallbackKind.DEFAULT, call);
        List keys = CollectionsKt.listOf(new String[]{"appmetrica_device_id", "appmetrica_device_id_hash"});
        AppMetrica.requestStartupParams(this.app, request, keys);
    }
}
