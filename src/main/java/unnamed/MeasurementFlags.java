/*
 * Defines one boolean flag, defaulting to false, through a kr0 factory built on the URI from
 * rd9.a; the same factory also registers a long id flag that defaults to 0.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final td9 addFirstLaunchLoggingTimestamp;

    static {
        Uri uri = rd9.a();
        kr0 factory = new kr0(uri, true, true);
        addFirstLaunchLoggingTimestamp = factory.q("measurement.add_first_launch_logging_timestamp.service", false);
        factory.p(0L, "measurement.id.add_first_launch_logging_timestamp.service");
    }
}
