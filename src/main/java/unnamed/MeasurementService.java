/*
 * Contract for a measurement backend. It covers event logging, including an immediate variant, app
 * instance and app ids, default event parameters, ad unit exposure begin and end, event id
 * generation, conditional and regular user properties, and the current screen name and class.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void logEvent(String source, String name, Bundle params);
    String getAppInstanceId();
    String getGmpAppId();
    void setDefaultEventParameters(Bundle params);
    void endAdUnitExposure(String adUnitId);
    void beginAdUnitExposure(String adUnitId);
    long generateEventId();
    void logEventNow(String source, String name, Bundle params);
    List getConditionalUserProperties(String name, String prefix);
    int getMaxUserProperties(String source);
    String getCurrentScreenName();
    String getCurrentScreenClass();
    Map getUserProperties(String name, String prefix, boolean includeInternal);
}
