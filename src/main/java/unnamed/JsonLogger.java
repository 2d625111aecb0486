package unnamed;

import com.tellenex.numerology2.NumerologyApp;

import java.util.Map;

import org.json.JSONObject;

public final class JsonLogger implements AnalyticsLogger {

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void init(NumerologyApp application, LoggerConfig config) {
    }

    @Override
    public final void logEvent(String eventName) {
        logEvent(eventName, "{}");
    }

    @Override
    public final void logException(String eventName, RuntimeException exception, Map params) {
        Map linkedHashMap = MapsUtil.mutableMapOf(
                new Pair2("exception", ReflectionHolder.INSTANCE.getKotlinClass(exception.getClass()).getSimpleName()),
                new Pair2("err_message", exception.getMessage())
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
        Component component = LogsComponentHolder.logsComponent;
        if (component == null) {
            ObjectsUtil.throwUninitialized("logsComponent");
            throw null;
        }
        EventsSynchronizer eventsSynchronizer = (EventsSynchronizer) component.eventsSynchronizerProvider.get();
        EventRecord eventRecord = new EventRecord(eventName, params);
        eventsSynchronizer.getClass();
        CoroutineDispatcher2 dispatcher = DefaultDispatcher2.io;
        Launcher.launch(eventsSynchronizer.scope, IoDispatcher.INSTANCE, null, new SuspendLambda2(eventsSynchronizer, eventRecord, null, (byte) 2), 2);
    }
}
