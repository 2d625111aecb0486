/*
 * Passes the platform MeasurementManager to the base class: kind 1 gets it through
 * getSystemService, any other kind through MeasurementManager.get.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import java.util.Objects;

public final class MeasurementManagerWrapper extends MeasurementManagerImplCommon {

    public MeasurementManagerWrapper(Context context, byte kind) {
        super(
            kind == 1 ? DiagnosticsTask.asMeasurementManager(Objects.requireNonNull(context.getSystemService(DiagnosticsTask.measurementManagerClass()))) : Objects.requireNonNull(MeasurementManager.get(context))
            );
    }
}
