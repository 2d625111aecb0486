/*
 * Runs one measurement-service call chosen by type, using argument as that call's input and the
 * inherited timestamp where the call takes one. Types 0 to 4 set a user property, set a
 * conditional user property from a Bundle, set measurement enabled, upload batches for an
 * UploadObserver, or log a lost-data error for an Exception. Any other type registers a
 * MeasurementEventListener. The Exception and Boolean constructors fix types 4 and 2, but the
 * general one accepts any code, so argument must match its branch's cast or execute fails with
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class MeasurementTask
        extends MeasurementTaskBase {

    public final MeasurementHost host;

    public final byte type;

    public final Object argument;


    @Override
    public final void execute() {
        MeasurementService service;
        Object value;
        switch (this.type) {
            case 0:
                service = this.host.service;
                // Every branch reads host.service when execute runs and checks it with
                // Checks.notNull before calling it.
                Checks.notNull(service);
                value = this.argument;
                service.setUserProperty("", "", new WrappedObject(value), true, super.timestamp);
                return;
            case 1:
                service = this.host.service;
                Checks.notNull(service);
                value = this.argument;
                service.setConditionalUserProperty((Bundle) value, super.timestamp);
                return;
            case 2:
                service = this.host.service;
                Checks.notNull(service);
                value = this.argument;
                service.setMeasurementEnabled((Boolean) value, super.timestamp);
                return;
            case 3:
                service = this.host.service;
                Checks.notNull(service);
                value = this.argument;
                // The callback receives both this task and the observer.
                service.retrieveAndUploadBatches(new UploadBatchesCallback(this, (UploadObserver) value));
                return;
            case 4:
                service = this.host.service;
                Checks.notNull(service);
                value = this.argument;
                WrappedObject error = new WrappedObject((Exception) value);
                // The Exception is wrapped as the first of three data values, the other two
                // wrapping null, and is logged at level 5 with a fixed message.
                service.logHealthData(5, "Error with data collection. Data lost.", error,
                        new WrappedObject((Object) null), new WrappedObject((Object) null));
                return;
            default:
                service = this.host.service;
                Checks.notNull(service);
                service.registerOnMeasurementEventListener((MeasurementEventListener) this.argument);
        }
    }

    public MeasurementTask(MeasurementHost host, Object argument, byte type) {
        super(host, true);
        this.type = type;

        this.argument = argument;
        this.host = host;
    }

    public MeasurementTask(MeasurementHost host, Exception argument) {
        super(host, false);
        this.type = 4;

        this.argument = argument;
        this.host = host;
    }

    public MeasurementTask(MeasurementHost host, Boolean argument) {
        super(host, true);
        this.type = 2;

        this.argument = argument;
        // Only this constructor checks host for null up front.
        Objects.requireNonNull(host);
        this.host = host;
    }
}
