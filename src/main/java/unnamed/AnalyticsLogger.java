package unnamed;

import com.tellenex.numerology2.NumerologyApp;

import java.util.Map;

/** One of the analytics' loggers (JsonLogger, of type CUSTOM: the app's own events tracker). */
public interface AnalyticsLogger {
    void setUserId(String userId);

    void init(NumerologyApp application, LaunchInfo config);

    void logEvent(String eventName);

    void logException(String eventName, RuntimeException exception, Map params);

    void logScreen(String screenName);

    LoggerType getType();

    /** An event with its parameters as a JSON object's text. */
    void logEvent(String eventName, String params);
}
