package unnamed;

/** The deferred deep-link request failed: the error's name, AppMetrica's referrer, and the device id if known. */
public final class DeeplinkError implements DeeplinkResult {
    public final String message;
    public final String referrer;
    public final String deviceId;

    public DeeplinkError(String message, String referrer, String deviceId) {
        this.message = message;
        this.referrer = referrer;
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ", referrer=" + referrer + ", deviceId=" + deviceId + ")";
    }
}
