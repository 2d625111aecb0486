/*
 * Creates boolean measurement flags once, at class load, from a factory bound to one content URI.
 */
package unnamed;

import android.net.Uri;

public final class GmsTelemetryFlags {
    public static final Flag telemetryFlag;

    static {
        Uri uri = MeasurementUri.getContentUri();
        FlagFactory flagFactory = new FlagFactory(uri, true, true);
        // Created through the factory but not kept; only the telemetry flag below is stored.
        flagFactory.createFlag("measurement.gmscore_feature_tracking", true);
        telemetryFlag = flagFactory.createFlag("measurement.gmscore_client_telemetry", false);
    }
}
