/*
 * Binder stub for the named measurement upload-batches callback interface. Transaction code 2 runs
 * the stored UploadCallbackAction and returns true; any other code returns false and leaves the
 * reply untouched.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends RemoteInterfaceStub implements UploadCallback {
    public final UploadCallbackAction callback;


    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            this.notifyDone();
            return true;
        }
        return false;
    }

    @Override
    public final void notifyDone() {
        this.callback.run();
    }

    public UploadBatchesCallbackStub(MeasurementTask task, UploadCallbackAction callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }
}
