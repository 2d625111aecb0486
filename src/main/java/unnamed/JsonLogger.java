/*
 * Analytics logger that turns events and exceptions into an event name plus a JSON parameter
 * string. It hands each one to an events synchronizer, which records it on a background coroutine.
 * Setting the user id, init and screen logging do nothing here.
 */
package unnamed;

import com.tellenex.numerology2.NumerologyApp;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

public final class JsonLogger implements AnalyticsLogger {

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void init(NumerologyApp application, LaunchInfo config) {
    }

    @Override
    public final void logEvent(String eventName) {
        // An event without parameters is sent with an empty JSON object as its parameters.
        logEvent(eventName, "{}");
    }

    @Override
    public final void logException(String eventName, RuntimeException exception, Map params) {
        // The exception's class name and message go in first, so caller params that use the keys
        // "exception" or "err_message" overwrite them in putAll.
        Map linkedHashMap = MapsKt.mutableMapOf(
                new Pair("exception", Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName()),
                new Pair("err_message", exception.getMessage())
        );
        linkedHashMap.putAll(params);
        String jSONObject = new JSONObject(linkedHashMap).toString();
        jSONObject.getClass();
        logEvent(eventName, jSONObject);
    }

    @Override
    public final void logScreen(String str) {
    }

    @Override
    public final LoggerType getType() {
        return LoggerType.CUSTOM;
    }

    @Override
    public final void logEvent(String eventName, String params) {
        eventName.getClass();
        // logsComponent must be assigned before any event is logged; otherwise this throws
        // UninitializedPropertyAccessException.
        LogsComponent component = LogsComponentHolder.logsComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logsComponent");
            throw null;
        }
        EventsSynchronizer eventsSynchronizer = component.eventsSynchronizer();
        EventRecord eventRecord = new EventRecord(eventName, params);
        eventsSynchronizer.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Fire-and-forget: the record call runs on the IO dispatcher in the synchronizer's scope,
        // and this method returns before it finishes.
        BuildersKt.launch(eventsSynchronizer.getScope(), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> eventsSynchronizer.record(eventRecord, continuation));
    }
}
