package unnamed;

import io.appmetrica.analytics.StartupParamsCallback;

/**
 * Hands the device id from AppMetrica's startup params to a function, or null when the request
 * failed without one.
 */
public final class StartupParamsRequest implements StartupParamsCallback {
    public final StartupCallbackKind kind;
    public final ValueFunction onDeviceId;

    public StartupParamsRequest(StartupCallbackKind kind, ValueFunction onDeviceId) {
        this.kind = kind;
        this.onDeviceId = onDeviceId;
    }

    @Override
    public void onReceive(Result result) {
        onDeviceId.invoke(result != null ? result.deviceId : null);
    }

    @Override
    public void onRequestError(Reason reason, Result result) {
        onDeviceId.invoke(result != null ? result.deviceId : null);
    }
}
